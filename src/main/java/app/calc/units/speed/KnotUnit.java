/*
 * Knot unit: both directions use 1852/3600, about 0.5144 per knot, written once as that quotient
 * and once as 1.852/3.6.
 */
package app.calc.units.speed;

import app.calc.units.Unit;

public class KnotUnit extends Unit {

	protected KnotUnit() {
		super("kn", "Knots");
	}

	@Override
	public double fromBase(double value) {
		return value / (1852 / 3600d);
	}

	@Override
	public double toBase(double value) {
		return value * 1.852 / 3.6;
	}

}
