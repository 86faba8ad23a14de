/*
 * Converts square kilometres to and from square metres by a factor of 1000000, so fromBase turns
 * 2500000 m² into 2.5 km².
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class SquareKilometre extends Unit
{

	public SquareKilometre()
	{
		super("km<small><sup>2</sup></small>", "Square Kilometres");
	}

	@Override
	public double fromBase(double value)
	{
		return value / 1000000d;
	}

	@Override
	public double toBase(double value)
	{
		return value * 1000000d;
	}

}
