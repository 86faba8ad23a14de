/*
 * Hour unit: 3,600 seconds per hour, so 7,200 in base gives 2 and 0.5 h gives 1,800.
 */
package app.calc.units.volume;

import app.calc.units.Unit;

public class HoursUnit extends Unit {

	protected HoursUnit() {
		super("h", "Hours");
	}

	@Override
	public double fromBase(double value) {
		return value / (60*60);
	}

	@Override
	public double toBase(double value) {
		return value * 60 * 60;
	}

}
