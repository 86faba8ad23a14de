/*
 * Fahrenheit unit via scale 9/5 and offset 32; e.g. 100 in base gives 212, and toBase turns 212
 * back into 100.
 */
package app.calc.units.temperature;

import app.calc.units.Unit;

public class FahrenheitUnit extends Unit {

	protected FahrenheitUnit() {
		super("°F", "Fahrenheit");
	}

	@Override
	public double fromBase(double value) {
		return value * 9 / 5 + 32;
	}

	@Override
	public double toBase(double value) {
		return (value - 32) * 5 / 9;
	}

}
