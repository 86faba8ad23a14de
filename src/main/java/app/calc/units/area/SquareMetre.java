/*
 * Square metres are the base area unit here, so both conversions return the value unchanged.
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class SquareMetre extends Unit
{

	public SquareMetre()
	{
		super("m<small><sup>2</sup></small>", "Square Metres");
	}

	@Override
	public double fromBase(double value)
	{
		return value;
	}

	@Override
	public double toBase(double value)
	{
		return value;
	}

}
