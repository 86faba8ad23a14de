/*
 * Microsecond unit over seconds: fromBase multiplies by one million, so 0.002 s gives 2,000; the
 * symbol is the escaped micro sign.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class MicrosecondsUnit extends Unit {

	protected MicrosecondsUnit() {
		super("\u00b5s", "Microseconds");
	}

	@Override
	public double fromBase(double value) {
		return value * 1_000_000d;
	}

	@Override
	public double toBase(double value) {
		return value / 1_000_000d;
	}

}
