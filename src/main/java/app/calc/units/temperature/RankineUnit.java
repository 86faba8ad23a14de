/*
 * Rankine unit: scale 9/5 plus offset 491.67, so 0 in base gives 491.67 and 100 gives 671.67.
 */
package app.calc.units.temperature;

import app.calc.units.Unit;

public class RankineUnit extends Unit {

	protected RankineUnit() {
		super("°R", "Rankine");
	}

	@Override
	public double fromBase(double value) {
		return value * 9 / 5 + 491.67;
	}

	@Override
	public double toBase(double value) {
		return (value - 491.67) * 5 / 9;
	}

}
