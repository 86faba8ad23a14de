/*
 * Builds the "Pressure" category from three unit classes sharing one base in which a pascal is 1:
 * prefixed pascals, bar units scaled by a further 100,000, and named units given their base value
 * directly, such as atm at 101325.
 */
package app.calc.units.fuel;

import app.calc.units.UnitCategory;

public class PressureCategory extends UnitCategory {

	public PressureCategory() {
		super("Pressure");
		
		addUnit(new PascalUnit());
		addUnit(new PascalUnit("hPa", "Hectopascal", 100));
		addUnit(new PascalUnit("kPa", "Kilopascal", 1000));
		addUnit(new PascalUnit("MPa", "Megapascal", 1_000_000));

		addUnit(new BarUnit("mbar", "Millibar", 0.001));
		addUnit(new BarUnit());
		
		addUnit(new ScaledPressureUnit("at", "Technical Atmosphere", 98066.5));
		addUnit(new ScaledPressureUnit("atm", "Standard Atmosphere", 101325));
		addUnit(new ScaledPressureUnit("Torr", "Torr", 133.322));
		addUnit(new ScaledPressureUnit("psi", "Pounds per Sq. Inch", 6895.00));
	}
}
