/*
 * Fills a group titled "Adopted Values" with five constants. Each has a name, an HTML-tagged
 * symbol, a value parsed from decimal text, and an HTML unit string.
 */
package com.jallanix.android;

/**
 * Instantiates the Adopted Values constants
 *
 */
public class AdoptedConstants extends ConstantGroup {

	/**
	 * Constructor
	 */
	public AdoptedConstants() {
		super("Adopted Values");
		// The small, sub and sup tags in symbols and units set their sizes and offsets when shown.
		constants.add(new Constant(
				"Standard Gravity",
				"g<sub>0</sub>",
				Double.valueOf("9.80665"),
				"m\u00b7s<small><small><sup>-2</sup></small></small>"));
		constants.add(new Constant(
				"Standard Atmosphere",
				"<small>atm</small>",
				Double.valueOf("101325"),
				"Pa"));
		constants.add(new Constant(
				"Molar Mass of Carbon-12",
				"<small><small>M<small>(<small><small><sup>12</sup></small></small>C)</small></small></small>",
				Double.valueOf("0.012"),
				"kg\u00b7mol<small><small><sup>-1</sup></small></small>"));
		// Exponent notation such as "4.835979E14" is valid input to Double.valueOf.
		constants.add(new Constant(
				"Conventional Josephson Constant",
				"<small>K<small><small><sub>J-90</sub></small></small></small>",
				Double.valueOf("4.835979E14"),
				"Hz\u00b7V<small><small><sup>-1</sup></small></small>"));
		constants.add(new Constant(
				"Conventional Klitzing Constant",
				"<small>R<small><small><sub>K-90</sub></small></small></small>",
				Double.valueOf("25812.807"),
				"\u03a9"));		
	}
}
