/*
 * Builds the "Temperature" category from eight units sharing a Celsius base; several add offsets,
 * so conversions here are affine rather than plain ratios.
 */
package app.calc.units.temperature;

import app.calc.units.UnitCategory;

public class TemperatureCategory extends UnitCategory {

	public TemperatureCategory() {
		super("Temperature");
		
		addUnit(new CelsiusUnit());
		addUnit(new KelvinUnit());
		addUnit(new FahrenheitUnit());
		addUnit(new RankineUnit());
		addUnit(new NewtonUnit());
		addUnit(new ReaumurUnit());
		addUnit(new DelisleUnit());
		addUnit(new RomerUnit());
	}

}
