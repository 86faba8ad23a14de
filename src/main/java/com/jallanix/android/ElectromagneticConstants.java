/*
 * Builds a constant group named Electromagnetic holding eight constants, each added in order with
 * a name, an HTML-marked symbol, a numeric value and an HTML-marked unit.
 */
package com.jallanix.android;

/**
 * Electromagnetic constants.
 * Provides electromagnetic constants information.
 */
public class ElectromagneticConstants extends ConstantGroup
{
	/**
	 * Constructs an ConstantGroup's act of Electromagnetic constants.
	 */
	public ElectromagneticConstants()
	{
		// Java requires the super call first; constants is the list inherited from ConstantGroup.
		super("Electromagnetic");
    // Symbols and units use HTML sub, sup and small tags, so they need markup rendering to display
    // correctly.
    constants.add(new Constant("Vacuum Permeability", "\u03BC<sub>0</sub>", 1.256637061e-6, "N\u00B7A<small><small><sup>-2</sup></small></small>"));
		constants.add(new Constant("Vacuum Permittivity", "\u03B5<sub>0</sub>", 8.854187817e-12, "F\u00B7m<small><small><sup>-1</sup></small></small>"));
		constants.add(new Constant("Vacuum Impedance", "Z<sub>0</sub>", 376.730313461, "&#937;"));
		constants.add(new Constant("Coulomb Constant", "k<sub>e</sub>", 8.987551787e9, "N\u00B7m\u00B2\u00B7C<small><small><sup>-2</sup></small></small>"));
		constants.add(new Constant("Bohr Magneton", "\u03BC<sub>B</sub>", 9.27400968e-24, "J\u00B7T<small><small><sup>-1</sup></small></small>"));
		constants.add(new Constant("Elementary Charge", "e", 1.602176565e-19, "C"));
		constants.add(new Constant("Conductance Quantum", "G<sub>0</sub>", 7.748091735e-5, "S"));
    constants.add(new Constant("Magnetic Flux Quantum", "\u03A6<sub>0</sub>", 2.067833758e-15, "Wb"));
	}
}
