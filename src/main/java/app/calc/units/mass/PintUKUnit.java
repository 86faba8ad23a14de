/*
 * UK pint: fromBase divides by 0.56826125/1000 and toBase multiplies by 568.26125/1,000,000, both
 * 5.6826125E-4 per pint.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class PintUKUnit extends Unit {

	public PintUKUnit() {
		super("<small>pt<small><sub>(UK)</sub></small></small>", "Pint (UK)");
	}

	@Override
	public double fromBase(double value) {
		return value / (0.56826125d / 1000);
	}

	@Override
	public double toBase(double value) {
		return value * 568.26125 / 1_000_000d;
	}

}
