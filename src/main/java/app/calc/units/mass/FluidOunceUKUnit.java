/*
 * UK fluid ounce: fromBase divides by 0.0284130625/1000 and toBase multiplies by
 * 28.4130625/1,000,000, the same 2.84130625E-5 factor written two ways.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class FluidOunceUKUnit extends Unit {

	public FluidOunceUKUnit() {
		super("<small>fl oz<small><sub>(UK)</sub></small></small>", "Fluid Ounce (UK)");
	}

	@Override
	public double fromBase(double value) {
		return value / (0.0284130625d / 1000);
	}

	@Override
	public double toBase(double value) {
		return value * 28.4130625 / 1_000_000d;
	}

}
