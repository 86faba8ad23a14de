/*
 * Converts square miles to and from square metres at 2589988.110336 m² per mi², which is 1609.344
 * squared.
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class SquareMile extends Unit
{

	public SquareMile()
	{
		super("mi<small><sup>2</sup></small>", "Square Miles");
	}

	@Override
	public double fromBase(double value)
	{
		return value / 2589988.110336;
	}

	@Override
	public double toBase(double value)
	{
		return value * 2589988.110336;
	}

}
