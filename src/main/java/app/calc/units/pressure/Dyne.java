package app.calc.units.pressure;

import app.calc.units.Unit;

/**
 * Represents a dyne, a unit of force in the centimeter-gram-second (CGS) unit system.
 * Dyne is defined as the force required to accelerate a mass of one gram at a rate of
 * one centimeter per second squared.
 */
public class Dyne extends Unit {

    /**
     * Constructs a new Dyne unit instance with the symbol "dyn" and the display name "Dyne".
     */
    public Dyne() {
        super("dyn", "Dyne");
    }

    @Override
    public double fromBase(double value) {
        // One dyne is 1 g·cm/s², which equals 1e-5 newtons. Dividing 1 N by 0.00001 gives 100000
        // dyn.
        return value / 0.00001;
    }

    @Override
    public double toBase(double value) {
        return value * 0.00001;
    }
}
