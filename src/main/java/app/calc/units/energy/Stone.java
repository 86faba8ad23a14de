/*
 * Converts stone to and from kilograms, the identity unit of Mass, with one fixed factor.
 */
package app.calc.units.energy;

import app.calc.units.Unit;

/**
 * Represents a stone unit of measurement.
 */
public class Stone extends Unit {
    protected Stone() {
        super("st", "Stone");
    }

    @Override
    public double fromBase(double value) {
        // Example: 12.70058636 kg gives 2 stone.
        return value / 6.35029318;
    }

    @Override
    public double toBase(double value) {
        return value * 6.35029318;
    }
}
