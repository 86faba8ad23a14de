/*
 * Day unit over a seconds base: 86,400 per day, so 172,800 in base gives 2 days.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class DaysUnit extends Unit {

	protected DaysUnit() {
		super("d", "Days");
	}

	@Override
	public double fromBase(double value) {
		return value / (60*60*24);
	}

	@Override
	public double toBase(double value) {
		return value * 60 * 60 * 24;
	}

}
