/*
 * Converts square centimetres to and from square metres; fromBase multiplies by 10000, so 0.5 m²
 * gives 5000 cm².
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class SquareCentimetre extends Unit
{

	public SquareCentimetre()
	{
		super("cm<small><sup>2</sup></small>", "Square Centimetres");
	}

	@Override
	public double fromBase(double value)
	{
		return value * 10000d;
	}

	@Override
	public double toBase(double value)
	{
		return value / 10000d;
	}

}
