/*
 * Litre unit: fromBase multiplies by 1000 and toBase divides, so 0.5 in base becomes 500 litres.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class LitresUnit extends Unit {

	public LitresUnit() {
		super("l", "Litres (dm<small><sup>3</sup></small>)");
	}

	@Override
	public double fromBase(double value) {
		return value * 1000;
	}

	@Override
	public double toBase(double value) {
		return value / 1000;
	}

}
