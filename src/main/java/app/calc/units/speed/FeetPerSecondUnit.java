/*
 * Feet-per-second unit over a metres-per-second base: toBase multiplies by 0.3048, so 10 ft/s
 * gives 3.048.
 */
package app.calc.units.speed;

import app.calc.units.Unit;

public class FeetPerSecondUnit extends Unit {

	protected FeetPerSecondUnit() {
		super("ft/s", "Feet per second");
	}

	@Override
	public double fromBase(double value) {
		return value / 0.3048;
	}

	@Override
	public double toBase(double value) {
		return value * 0.3048;
	}

}
