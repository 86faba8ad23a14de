/*
 * Nanosecond unit: one billion per second; toBase divides the double value by the int literal,
 * which still yields a double result.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class NanosecondsUnit extends Unit {

	protected NanosecondsUnit() {
		super("ns", "Nanoseconds");
	}

	@Override
	public double fromBase(double value) {
		return value * 1_000_000_000d;
	}

	@Override
	public double toBase(double value) {
		return value / 1_000_000_000;
	}

}
