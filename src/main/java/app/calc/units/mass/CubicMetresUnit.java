/*
 * Identity volume unit: both directions return the value unchanged, so the other volume factors
 * are stated in cubic metres.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class CubicMetresUnit extends Unit {

	public CubicMetresUnit() {
		super("m<small><sup>3</sup></small>", "Cubic Metres");
	}

	@Override
	public double fromBase(double value) {
		return value;
	}

	@Override
	public double toBase(double value) {
		return value;
	}

}
