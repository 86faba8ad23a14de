/*
 * Kilometres-per-hour unit: fromBase multiplies by 3.6 and toBase divides, so 36 km/h gives 10 in
 * the metres-per-second base.
 */
package app.calc.units.speed;

import app.calc.units.Unit;

public class KilometresPerHourUnit extends Unit {

	protected KilometresPerHourUnit() {
		super("km/h", "Kilometres per Hour");
	}

	@Override
	public double fromBase(double value) {
		return value * 3.6;
	}

	@Override
	public double toBase(double value) {
		return value / 3.6;
	}

}
