/*
 * A named constant group whose entries each hold a name, a symbol, an SI value and a unit.
 */
package com.jallanix.android;

public class PhysicoChemicalConstants extends ConstantGroup {
	public PhysicoChemicalConstants() {
		super("Physico-Chemical");
		// Symbols and units are HTML markup, using sub and sup tags with small for indices and
		// powers.
		constants
				.add(new Constant("Atomic Mass Unit", "m<sub>u</sub>", 1.660538921e-27, "kg"));
		constants.add(new Constant("Avogadro's Number", "N<sub>A</sub>",
				6.02214129e23, "mol<small><small><sup>-1</sup></small></small>"));
		constants
				.add(new Constant("Boltzmann Constant", "k<sub>B</sub>", 1.3806488e-23,
						"J\u00b7K<small><small><sup>-1</sup></small></small>"));
		constants
				.add(new Constant("Faraday Constant", "F", 96485.3365,
						"C\u00b7mol<small><small><sup>-1</sup></small></small>"));
		constants.add(new Constant("Gas Constant", "R", 8.3144621, " J\u00b7K<small><small><sup>-1</sup></small></small>\u00b7mol<small><small><sup>-1</sup></small></small>"));
		constants.add(new Constant("Molar Planck Constant",
				"<small>N<sub>A</sub>h</small>", 3.990312718e-10, "J\u00b7s\u00b7mol<small><small><sup>-1</sup></small></small>"));
		// 2897.7721e-6 equals 2.8977721e-3 m·K, written with the mantissa kept as in the other
		// values.
		constants.add(new Constant("Wien Displacement Law Constant", "b", 2897.7721e-6, "m\u00b7K"));
		constants.add(new Constant("Stefan-Boltzmann Constant", "\u03c3", 5.670373e-8, "W\u00b7m<small><small><sup>-2</sup></small></small>\u00b7K<small><small><sup>-4</sup></small></small>"));
	}
}
