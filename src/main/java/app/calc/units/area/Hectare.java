/*
 * Converts hectares to and from square metres at 10000 m² per hectare, so 3 ha gives 30000 m².
 */
package app.calc.units.area;

import app.calc.units.Unit;

public class Hectare extends Unit
{

	public Hectare()
	{
		super("ha", "Hectares");
	}

	@Override
	public double fromBase(double value)
	{
		return value / 10000d;
	}

	@Override
	public double toBase(double value)
	{
		return value * 10000d;
	}

}
