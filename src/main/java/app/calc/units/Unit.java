package app.calc.units;

/**
 * Each unit converts through its category's standard unit; toBase and fromBase must be inverses.
 */
public abstract class Unit
{
	/**
	 * symbol may contain HTML markup, e.g. m<small><sup>2</sup></small>.
	 */
	private String symbol, displayName;
	
	protected Unit(String symbol, String displayName)
	{
		this.symbol = symbol;
		this.displayName = displayName;
	}
	
	/**
	 * Converts from standard units to this unit.
	 * @param value value in standard units
	 * @return the converted value
	 */
	public abstract double fromBase(double value);
	
	/**
	 * Converts this unit to standard units.
	 * @param value value in this unit
	 * @return the converted value
	 */
	public abstract double toBase(double value);
	
	public String getDisplayName()
	{
		return displayName;
	}
	
	public String getSymbol()
	{
		return symbol;
	}
}
