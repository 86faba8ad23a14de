/*
 * Rømer unit with scale 21/40 and offset 7.5: 0 in base gives 7.5 and 100 gives 60; toBase removes
 * the offset before rescaling.
 */
package app.calc.units.temperature;

import app.calc.units.Unit;

public class RomerUnit extends Unit {

	protected RomerUnit() {
		super("°R<sub><small>0</small></sub>", "Rømer");
	}

	@Override
	public double fromBase(double value) {
		return value * 21 / 40 + 7.5;
	}

	@Override
	public double toBase(double value) {
		return (value - 7.5) * 40 / 21;
	}

}
