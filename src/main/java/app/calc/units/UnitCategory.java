/*
 * Gives a named list of units, filled through chained addUnit calls.
 */
package app.calc.units;

import java.util.Vector;

public abstract class UnitCategory
{
	private String name;
	protected Vector units;
	
	protected UnitCategory(String name)
	{
		this.name = name;
		this.units = new Vector();
	}
	
	public UnitCategory addUnit(Unit u)
	{
		this.units.add(u);
		return this;
	}
	
	/**
	 * Returns the field itself, so changes the caller makes show up in the category.
	 */
	public Vector getUnits()
	{
		return this.units;
	}
	
	public String getName()
	{
		return this.name;
	}
}
