/*
 * Picosecond unit scaling by 1E12; the d suffix is needed because 1,000,000,000,000 exceeds the
 * int range as an integer literal.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class PicosecondsUnit extends Unit {

	protected PicosecondsUnit() {
		super("ps", "Picoseconds");
	}

	@Override
	public double fromBase(double value) {
		return value * 1_000_000_000_000d;
	}

	@Override
	public double toBase(double value) {
		return value / 1_000_000_000_000d;
	}

}
