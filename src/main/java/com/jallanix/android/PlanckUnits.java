/*
 * A constant group of Planck natural units, each with a name, a one-letter symbol, an SI value and
 * a unit.
 */
package com.jallanix.android;

public class PlanckUnits extends ConstantGroup {
	public PlanckUnits() {
		super("Planck Natural Units");
		constants.add(new Constant("Length", "L", 1.616199e-35, "m"));
		constants.add(new Constant("Mass", "M", 2.17651e-8, "kg"));
		constants.add(new Constant("Time", "T", 5.39106e-44, "s"));
		constants.add(new Constant("Electric Charge", "Q", 1.875545986e-18, "C"));
		constants.add(new Constant("Temperature", "\u0398", 1.416833e32, "K"));
	}
}
