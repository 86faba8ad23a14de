/*
 * Dry US gallon: 4.40488377086 divided by 1000 is the base value per gallon, so 2 gallons map to
 * about 0.00881.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class DryGallonUSUnit extends Unit {

	public DryGallonUSUnit() {
		super("<small>gal<small><sub>(US-d)</sub></small></small>", "Dry Gallons (US)");
	}

	@Override
	public double fromBase(double value) {
		return value / (4.40488377086 / 1000);
	}

	@Override
	public double toBase(double value) {
		return value * 4.40488377086 / 1000;
	}

}
