/*
 * Identity temperature unit: the other temperature units convert to and from Celsius as their
 * base.
 */
package app.calc.units.temperature;

import app.calc.units.Unit;

public class CelsiusUnit extends Unit {

	protected CelsiusUnit() {
		super("°C", "Celsius");
	}

	@Override
	public double fromBase(double value) {
		return value;
	}

	@Override
	public double toBase(double value) {
		return value;
	}

}
