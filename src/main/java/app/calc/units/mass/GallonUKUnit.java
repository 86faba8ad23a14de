/*
 * UK gallon: one gallon is 4.54609/1000 = 0.00454609 in base; toBase multiplies before dividing,
 * fromBase divides by the quotient.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class GallonUKUnit extends Unit {

	public GallonUKUnit() {
		super("<small>gal<small><sub>(UK)</sub></small></small>", "Gallons (UK)");
	}

	@Override
	public double fromBase(double value) {
		return value / (4.54609 / 1000);
	}

	@Override
	public double toBase(double value) {
		return value * 4.54609 / 1000;
	}

}
