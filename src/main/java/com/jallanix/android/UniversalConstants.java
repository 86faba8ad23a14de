/*
 * Fills a group titled "Universal" with four constants: light speed, gravitation and both Planck
 * forms. Each has a name, a symbol, a value and an HTML-tagged unit.
 */
package com.jallanix.android;

/**
 * Instantiates the Universal constants
 *
 */
public class UniversalConstants extends ConstantGroup {

	/**
	 * Constructor
	 */
	public UniversalConstants() {
		super("Universal");
		// The int literal widens to double, which holds it exactly.
		constants.add(new Constant(
				"Speed of Light in Vacuum",
				"c",
				Double.valueOf(299792458),
				"m\u00b7s<small><small><sup>-1</sup></small></small>"));
		// The unit is built from three tagged parts joined by middle dots.
		constants.add(new Constant(
				"Gravitational Constant",
				"G",
				Double.valueOf("6.67384E-11"),
				"m<small><small><sup>3</sup></small></small>\u00b7kg<small><small><sup>-1</sup></small></small>"
						+ "\u00b7s<small><small><sup>-2</sup></small></small>"));
		constants.add(new Constant(
				"Planck Constant",
				"h",
				Double.valueOf("6.62606957E-34"),
				"J\u00b7s"));
		// The symbol is h with a stroke.
		constants.add(new Constant(
				"Reduced Planck Constant",
				"\u0127",
				Double.valueOf("1.054571726E-34"),
				"J\u00b7s"));
	}
}
