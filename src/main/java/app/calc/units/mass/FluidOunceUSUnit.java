/*
 * US fluid ounce: fromBase divides by 0.0295735295625/1000 and toBase multiplies by
 * 29.5735295625/1,000,000, the same 2.95735295625E-5 factor written two ways.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class FluidOunceUSUnit extends Unit {

	public FluidOunceUSUnit() {
		super("<small>fl oz<small><sub>(US)</sub></small></small>", "Fluid Ounce (US)");
	}

	@Override
	public double fromBase(double value) {
		return value / (0.0295735295625d / 1000);
	}

	@Override
	public double toBase(double value) {
		return value * 29.5735295625 / 1_000_000d;
	}

}
