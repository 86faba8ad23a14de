/*
 * Kelvin unit offset by 273.15 from the Celsius base, so 0 gives 273.15 and 0 K gives -273.15.
 */
package app.calc.units.temperature;

import app.calc.units.Unit;

public class KelvinUnit extends Unit {

	protected KelvinUnit() {
		super("K", "Kelvin");
	}

	@Override
	public double fromBase(double value) {
		return value + 273.15;
	}

	@Override
	public double toBase(double value) {
		return value - 273.15;
	}

}
