/*
 * Delisle unit whose scale runs opposite to Celsius: 100 in base gives 0, and 0 in base gives 150.
 */
package app.calc.units.temperature;

import app.calc.units.Unit;

public class DelisleUnit extends Unit {

	protected DelisleUnit() {
		super("°De", "Delisle");
	}

	@Override
	public double fromBase(double value) {
		return (100 - value) * 3.0 / 2.0;
	}

	@Override
	public double toBase(double value) {
		return 100 - value * 2.0 / 3.0;
	}

}
