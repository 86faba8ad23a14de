/*
 * Converts square feet to and from square metres at 0.09290304 m² per ft², which is 0.3048
 * squared.
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class SquareFoot extends Unit
{

	public SquareFoot()
	{
		super("ft<small><sup>2</sup></small>", "Square Feet");
	}

	@Override
	public double fromBase(double value)
	{
		return value / .09290304;
	}

	@Override
	public double toBase(double value)
	{
		return value * .09290304;
	}

}
