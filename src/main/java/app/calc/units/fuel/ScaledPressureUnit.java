/*
 * Pressure unit defined by how many base units one of it equals; toBase multiplies and fromBase
 * divides, e.g. Torr maps 2 to 266.644.
 */
package app.calc.units.fuel;

import app.calc.units.Unit;

public class ScaledPressureUnit extends Unit {
	
	double factor;

	public ScaledPressureUnit(String symbol, String displayName, double factor) {
		super(symbol, displayName);
		this.factor = factor;
	}

	@Override
	public double fromBase(double value) {
		return value / factor ;
	}

	@Override
	public double toBase(double value) {
		return value * factor;
	}

}
