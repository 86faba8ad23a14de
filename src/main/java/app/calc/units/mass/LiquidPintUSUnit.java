/*
 * Liquid US pint: fromBase divides by 0.473176473/1000 and toBase multiplies by
 * 473.176473/1,000,000, both 4.73176473E-4 per pint.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class LiquidPintUSUnit extends Unit {

	public LiquidPintUSUnit() {
		super("<small>pt<small><sub>(US-l)</sub></small></small>", "Liquid Pint (US)");
	}

	@Override
	public double fromBase(double value) {
		return value / (0.473176473d / 1000);
	}

	@Override
	public double toBase(double value) {
		return value * 473.176473 / 1_000_000d;
	}

}
