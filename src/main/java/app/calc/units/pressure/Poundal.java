package app.calc.units.pressure;

import app.calc.units.Unit;

/**
 * Represents a poundal (pdl), a unit of force in the foot-pound-second system.
 */
public class Poundal extends Unit {

    /**
     * Constructs a poundal unit with symbol "pdl" and display name "Poundal".
     */
    public Poundal() {
        super("pdl", "Poundal");
    }

    @Override
    public double fromBase(double value) {
        // One poundal is one pound-mass accelerated at one foot per second squared, about 0.138255
        // newtons.
        return value / 0.138255;
    }

    @Override
    public double toBase(double value) {
        return value * 0.138255;
    }
}
