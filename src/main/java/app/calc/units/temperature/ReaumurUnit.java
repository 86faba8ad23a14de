/*
 * Réaumur unit, a pure 4/5 scale on Celsius: 100 in base gives 80, and toBase turns 80 back into
 * 100.
 */
package app.calc.units.temperature;

import app.calc.units.Unit;

public class ReaumurUnit extends Unit {

	protected ReaumurUnit() {
		super("°Ré", "Réaumur");
	}

	@Override
	public double fromBase(double value) {
		return value * 4 / 5;
	}

	@Override
	public double toBase(double value) {
		return value * 5 / 4;
	}

}
