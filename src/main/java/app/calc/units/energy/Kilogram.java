package app.calc.units.energy;

import app.calc.units.Unit;

/**
 * Represents a kilogram unit of mass in the International System of Units (SI).
 */
public class Kilogram extends Unit {

    /**
     * Constructs a new instance of the Kilogram class.
     */
    protected Kilogram() {
        super("kg", "Kilograms");
    }

    @Override
    public double fromBase(double value) {
        // The identity conversion makes kilograms the base for every mass unit in this package.
        return value;
    }

    @Override
    public double toBase(double value) {
        return value;
    }
}
