/*
 * Builds the "Speed" category from five units; their protected constructors are reachable here
 * because this class shares their package.
 */
package app.calc.units.speed;

import app.calc.units.UnitCategory;

public class SpeedCategory extends UnitCategory {

	public SpeedCategory() {
		super("Speed");
		
		addUnit(new MetresPerSecondUnit());
		addUnit(new KilometresPerHourUnit());
		addUnit(new FeetPerSecondUnit());
		addUnit(new MilesPerHourUnit());
		addUnit(new KnotUnit());
	}

}
