/*
 * Week unit: 604,800 seconds each, and the int product 60*60*24*7 fits easily; e.g. 1,209,600 in
 * base gives 2.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class WeeksUnit extends Unit {

	protected WeeksUnit() {
		super("wk", "Weeks");
	}

	@Override
	public double fromBase(double value) {
		return value / (60*60*24*7);
	}

	@Override
	public double toBase(double value) {
		return value * 60 * 60 * 24 * 7;
	}

}
