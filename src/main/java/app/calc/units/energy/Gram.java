package app.calc.units.energy;

import app.calc.units.Unit;

/**
 * Represents a gram unit of measurement.
 */
public class Gram extends Unit {
    /**
     * Constructs a new instance of the Gram class.
     */
    protected Gram() {
        super("g", "Grams");
    }

    @Override
    public double fromBase(double value) {
        // The base is kilograms, so multiply: 0.25 kg gives 250 g.
        return value * 1000.0;
    }

    @Override
    public double toBase(double value) {
        return value / 1000.0;
    }
}
