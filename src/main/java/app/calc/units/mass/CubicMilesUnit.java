/*
 * Cubic-mile unit scaling by 1609.344 cubed, about 4.168E9 in base per cubic mile; fromBase
 * divides by the same product.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class CubicMilesUnit extends Unit {

	public CubicMilesUnit() {
		super("mi<small><sup>3</sup></small>", "Cubic Miles");
	}

	@Override
	public double fromBase(double value) {
		return value / (1609.344d * 1609.344 * 1609.344);
	}

	@Override
	public double toBase(double value) {
		return value * (1609.344d * 1609.344 * 1609.344);
	}

}
