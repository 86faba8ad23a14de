/*
 * Bar-based pressure unit where one unit equals factor × 100,000 in base; e.g. mbar (factor 0.001)
 * maps 1 to 100, and 1 bar maps to 100,000.
 */
package app.calc.units.fuel;

import app.calc.units.Unit;

public class BarUnit extends Unit {
	
	double factor;

	public BarUnit() {
		super("bar", "Bar");
		factor = 1;
	}
	
	public BarUnit(String symbol, String displayName, double factor) {
		super(symbol, displayName);
		this.factor = factor;
	}

	@Override
	public double fromBase(double value) {
		return value / (factor * 100_000);
	}

	@Override
	public double toBase(double value) {
		return value * factor * 100_000;
	}
	
}
