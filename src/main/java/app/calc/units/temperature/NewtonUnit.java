/*
 * Newton unit, a pure scale of 33/100 on Celsius with no offset: 100 in base gives 33, and 33
 * gives 100.
 */
package app.calc.units.temperature;

import app.calc.units.Unit;

public class NewtonUnit extends Unit {

	protected NewtonUnit() {
		super("°N", "Newton");
	}

	@Override
	public double fromBase(double value) {
		return value * 33 / 100;
	}

	@Override
	public double toBase(double value) {
		return value * 100 / 33;
	}

}
