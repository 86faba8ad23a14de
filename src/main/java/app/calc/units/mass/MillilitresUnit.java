/*
 * Millilitre unit scaling by one million: 1 in base becomes 1,000,000 ml, and toBase turns 250 ml
 * into 0.00025.
 */
package app.calc.units.mass;

import app.calc.units.Unit;

public class MillilitresUnit extends Unit {

	public MillilitresUnit() {
		super("ml", "Millilitres (cc, cm<small><sup>3</sup></small>)");
	}

	@Override
	public double fromBase(double value) {
		return value * 1_000_000;
	}

	@Override
	public double toBase(double value) {
		return value / 1_000_000d;
	}

}
