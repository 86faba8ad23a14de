/*
 * Fills a group titled "Atomic and Nuclear" with eight constants. Each has a name, an HTML-tagged
 * symbol, a value parsed from text, and a unit string.
 */
package com.jallanix.android;

/**
 * Instantiates the Atomic and Nuclear constants
 *
 */
public class AtomicConstants extends ConstantGroup {

	/**
	 * Constructor
	 */
	public AtomicConstants() {
		super("Atomic and Nuclear");
		constants.add(new Constant(
				"Electron Mass",
				"m<sub>e</sub>",
				Double.valueOf("9.10938291e-31"),
				"kg"));
		constants.add(new Constant(
				"Proton Mass",
				"m<sub>p</sub>",
				Double.valueOf("1.672621777e-27"),
				"kg"));
		constants.add(new Constant(
				"Bohr Radius",
				"a<sub>0</sub>",
				Double.valueOf("5.291772109e-11"),
				"m"));
		constants.add(new Constant(
				"Classical Electron Radius",
				"r<sub>e</sub>",
				Double.valueOf("2.817940326e-15"),
				"m"));
		constants.add(new Constant(
				"Fermi Coupling Constant",
				"G<sub>F</sub>",
				Double.valueOf("1.166364e-05"),
				"GeV<small><small><sup>-2</sup></small></small>"));
		// The constant is dimensionless, so its unit string is empty.
		constants.add(new Constant(
				"Fine-Structure Constant",
				"\u03b1",
				Double.valueOf("0.007297352569"),
				""));
		// The symbol takes an infinity sign as its subscript.
		constants.add(new Constant(
				"Rydberg Constant",
				"R<sub>\u221e</sub>",
				Double.valueOf("1.097373156E07"),
				"m<small><small><sup>-1</sup></small></small>"));
		// Values are parsed from strings with Double.valueOf, so each is the nearest double to the
		// written decimal.
		constants.add(new Constant(
				"Hartree Energy",
				"E<sub>h</sub>",
				Double.valueOf("4.35974434e-18"),
				"J"));
	}
}
