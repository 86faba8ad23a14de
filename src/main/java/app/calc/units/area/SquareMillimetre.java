/*
 * Converts square millimetres to and from square metres; fromBase multiplies by 1000000, so 0.002
 * m² gives 2000 mm².
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class SquareMillimetre extends Unit
{

	public SquareMillimetre()
	{
		super("mm<small><sup>2</sup></small>", "Square Millimetres");
	}

	@Override
	public double fromBase(double value)
	{
		return value * 1000000;
	}

	@Override
	public double toBase(double value)
	{
		return value / 1000000;
	}

}
