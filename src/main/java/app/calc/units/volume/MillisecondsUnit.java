/*
 * Millisecond unit: 1,000 per second, so 1.5 in base gives 1,500 ms and toBase divides back.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class MillisecondsUnit extends Unit {

	protected MillisecondsUnit() {
		super("ms", "Milliseconds");
	}

	@Override
	public double fromBase(double value) {
		return value * 1000;
	}

	@Override
	public double toBase(double value) {
		return value / 1000;
	}

}
