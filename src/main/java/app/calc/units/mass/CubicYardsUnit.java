/*
 * toBase multiplies by 0.9144 three times left to right while fromBase divides by the grouped
 * product, about 0.764555 per cubic yard either way.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class CubicYardsUnit extends Unit {

	public CubicYardsUnit() {
		super("yd<small><sup>3</sup></small>", "Cubic Yards");
	}

	@Override
	public double fromBase(double value) {
		return value / ( 0.9144 * 0.9144 * 0.9144);
	}

	@Override
	public double toBase(double value) {
		return value * 0.9144 * 0.9144 * 0.9144;
	}

}
