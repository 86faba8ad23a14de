/*
 * Miles-per-hour unit scaling by 0.44704 base per mph, so 25 mph gives 11.176 in base and back.
 */
package app.calc.units.speed;

import app.calc.units.Unit;

public class MilesPerHourUnit extends Unit {

	protected MilesPerHourUnit() {
		super("mph", "Miles per Hour");
	}

	@Override
	public double fromBase(double value) {
		return value / 0.44704;
	}

	@Override
	public double toBase(double value) {
		return value * 0.44704;
	}

}
