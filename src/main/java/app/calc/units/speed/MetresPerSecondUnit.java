/*
 * Identity speed unit that the other speed units scale against; both conversions return the value
 * unchanged.
 */
package app.calc.units.speed;

import app.calc.units.Unit;

public class MetresPerSecondUnit extends Unit {

	protected MetresPerSecondUnit() {
		super("m/s", "Metres per Second");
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
