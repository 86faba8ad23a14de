package app.calc.units.pressure;

import app.calc.units.Unit;

/**
 * Represents the micronewton, which is a SI unit of force.
 */
public class Micronewton extends Unit {

    /**
     * Constructs a new instance of the Micronewton class.
     */
    public Micronewton() {
        super("μN", "Micronewton");
    }

    @Override
    public double fromBase(double value) {
        // Example: 0.003 N gives 3000 μN. The symbol uses the Greek mu character.
        return value * 1e6; // Convert from newtons to micronewtons
    }

    @Override
    public double toBase(double value) {
        return value / 1e6; // Convert from micronewtons to newtons
    }

}
