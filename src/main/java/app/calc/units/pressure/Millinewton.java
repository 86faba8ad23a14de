package app.calc.units.pressure;

import app.calc.units.Unit;

/**
 * Represents the millinewton, a SI unit of force.
 */
public class Millinewton extends Unit {

    /**
     * Constructs a new Millinewton unit with the symbol "mN".
     */
    public Millinewton() {
        super("mN", "Millinewton");
    }

    @Override
    public double fromBase(double value) {
        // Example: 0.75 N gives 750 mN. toBase divides by the same 1000, so round trips match.
        return value * 1000; // Convert from newtons to millinewtons
    }

    @Override
    public double toBase(double value) {
        return value / 1000; // Convert from millinewtons to newtons
    }
}
