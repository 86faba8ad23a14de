/*
 * Cubic-inch unit: toBase multiplies by 0.0254 cubed (1.6387064E-5) and fromBase divides by it;
 * the symbol carries HTML for the superscript.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class CubicInchesUnit extends Unit {

	public CubicInchesUnit() {
		super("in<small><sup>3</sup></small>", "Cubic Inches");
	}

	@Override
	public double fromBase(double value) {
		return value / ( 0.0254 * 0.0254 * 0.0254);
	}

	@Override
	public double toBase(double value) {
		return value * (0.0254 * 0.0254 * 0.0254);
	}

}
