package com.jallanix.android;

/**
 * Contains basic members for constants
 *
 */
public class Constant {
	
	/**
	 * The name of the constant
	 */
	String name;
	
	/**
	 * The symbol to use in formulas
	 */
	String symbol;
	
	/**
	 * The value
	 */
	Double value;
	
	/**
	 * The SI unit
	 */
	String unit;
	
	/**
	 * Constructor
	 * 
	 * @param constantName
	 * @param constantSymbol
	 * @param constantValue
	 * @param constantUnits
	 */
	public Constant(String constantName, String constantSymbol, 
			Double constantValue, String constantUnits) {
		// Symbol and unit hold HTML markup for display. The value is a boxed Double stored as
		// given.
		name = constantName;
		symbol = constantSymbol;
		value = constantValue;
		unit = constantUnits;
	}
}
