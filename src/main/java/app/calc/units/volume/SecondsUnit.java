/*
 * Identity time unit: every other time unit scales to and from seconds as its base.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class SecondsUnit extends Unit {

	protected SecondsUnit() {
		super("s", "Seconds");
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
