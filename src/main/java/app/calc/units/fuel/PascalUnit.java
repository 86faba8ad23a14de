/*
 * Pascal-based pressure unit scaling by factor to the base; the no-arg pascal has factor 1, so hPa
 * (factor 100) maps 3 to 300.
 */
package app.calc.units.fuel;

import app.calc.units.Unit;

public class PascalUnit extends Unit {
	
	double factor;
	
	public PascalUnit() {
		super("Pa", "Pascal");
		factor = 1;
	}

	public PascalUnit(String symbol, String displayName, double factor) {
		super(symbol, displayName);
		this.factor = factor;
	}

	@Override
	public double fromBase(double value) {
		return value / factor;
	}

	@Override
	public double toBase(double value) {
		return value * factor;
	}
	
}
