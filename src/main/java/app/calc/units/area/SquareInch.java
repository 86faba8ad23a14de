/*
 * Converts square inches to and from square metres at 0.00064516 m² per in², so 100 in² gives
 * 0.064516 m².
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class SquareInch extends Unit
{

	public SquareInch()
	{
		super("in<small><sup>2</sup></small>", "Square Inches");
	}

	@Override
	public double fromBase(double value)
	{
		return value / .00064516;
	}

	@Override
	public double toBase(double value)
	{
		return value * .00064516;
	}

}
