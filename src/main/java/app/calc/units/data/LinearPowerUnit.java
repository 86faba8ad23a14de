/*
 * Linear power unit: toBase multiplies by factor and fromBase divides by it, so the no-arg watt
 * with factor 1 is the identity and 2 kW gives 2000.
 */
package app.calc.units.data;

import app.calc.units.Unit;

public class LinearPowerUnit extends Unit {
	
	double factor;


	public LinearPowerUnit() {
		super("W", "Watts");
		factor = 1;
	}

	public LinearPowerUnit(String symbol, String displayName, double factor) {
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
