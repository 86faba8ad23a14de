/*
 * Builds the "Power" category from eight LinearPowerUnit instances, each given its value in watts
 * per unit; e.g. 1 hp gives 745.6998715822702 in base, and kW's fromBase turns that into about
 * 0.7457.
 */
package app.calc.units.data;

import app.calc.units.UnitCategory;

public class PowerCategory extends UnitCategory {

	public PowerCategory() {
		super("Power");
		
		addUnit(new LinearPowerUnit("mW", "Milliwatts", 1E-3));
		addUnit(new LinearPowerUnit());
		addUnit(new LinearPowerUnit("kW", "Kilowatts", 1E+3));
		addUnit(new LinearPowerUnit("MW", "Megawatts", 1E+6));
		addUnit(new LinearPowerUnit("GW", "Gigawatts", 1E+9));
		addUnit(new LinearPowerUnit("cal/s", "Calories per second", 4.184));
		addUnit(new LinearPowerUnit("BTU/h", "BTUs per Hour", 0.29307107));
		addUnit(new LinearPowerUnit("hp", "Horsepower", 745.6998715822702));
	}
}
