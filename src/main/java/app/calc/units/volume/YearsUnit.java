/*
 * Year unit at 365.25 days: 31,557,600 seconds per year, so that many in base gives exactly 1.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class YearsUnit extends Unit {

	protected YearsUnit() {
		super("yr", "Years (Julian avg)");
	}

	@Override
	public double fromBase(double value) {
		return value / (60*60*24*365.25);
	}

	@Override
	public double toBase(double value) {
		return value * 60 * 60 * 24 * 365.25;
	}

}
