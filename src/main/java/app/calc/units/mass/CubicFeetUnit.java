/*
 * Cubic-foot unit: one cubic foot is 0.3048 cubed, about 0.0283168 in base; fromBase divides by
 * the same product.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class CubicFeetUnit extends Unit {

	public CubicFeetUnit() {
		super("ft<small><sup>3</sup></small>", "Cubic Feet");
	}

	@Override
	public double fromBase(double value) {
		return value / ( 0.3048 * 0.3048 * 0.3048);
	}

	@Override
	public double toBase(double value) {
		return value * (0.3048 * 0.3048 * 0.3048);
	}

}
