/*
 * Converts acres to and from square metres at 4046.8564224 m² per acre, so 2 ac gives 8093.7128448
 * m².
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class Acre extends Unit
{
	public Acre()
	{
		super("ac", "Acres");
	}

	@Override
	public double fromBase(double value)
	{
		return value / 4046.8564224;
	}

	@Override
	public double toBase(double value)
	{
		return value * 4046.8564224;
	}
	
}
