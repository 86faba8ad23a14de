/*
 * Minute unit: 60 seconds each, so 90 in base gives 1.5 min and back.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class MinutesUnit extends Unit {

	protected MinutesUnit() {
		super("min", "Minutes");
	}

	@Override
	public double fromBase(double value) {
		return value / 60;
	}

	@Override
	public double toBase(double value) {
		return value * 60;
	}

}
