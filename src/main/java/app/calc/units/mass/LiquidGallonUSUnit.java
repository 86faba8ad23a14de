/*
 * Liquid US gallon scaling by 3.785411784/1000; e.g. 10 gallons give 0.03785411784 in base, and
 * fromBase of that returns 10 up to rounding.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class LiquidGallonUSUnit extends Unit {

	public LiquidGallonUSUnit() {
		super("<small>gal<small><sub>(US-l)</sub></small></small>", "Liquid Gallons (US)");
	}

	@Override
	public double fromBase(double value) {
		return value / (3.785411784 / 1000);
	}

	@Override
	public double toBase(double value) {
		return value * 3.785411784 / 1000;
	}

}
