/*
 * Converts square yards to and from square metres; toBase multiplies by 0.9144 twice, which
 * mathematically equals the 0.83612736 that fromBase divides by.
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class SquareYard extends Unit
{

	public SquareYard()
	{
		super("yd<small><sup>2</sup></small>", "Square Yards");
	}

	@Override
	public double fromBase(double value)
	{
		return value / 0.83612736;
	}

	@Override
	public double toBase(double value)
	{
		return value * 0.9144 * 0.9144;
	}

}
