package app.calc.units.pressure;

import app.calc.units.Unit;

/**
 * Represents a unit of force in the International System of Units (SI).
 */
public class Newton extends Unit {

    /**
     * Constructs a new Newton unit with symbol "N" and display name "Newton".
     */
    public Newton() {
        super("N", "Newton");
    }

    @Override
    public double fromBase(double value) {
        // The identity conversion makes newtons the base that every other force unit scales
        // against.
        return value;
    }

    @Override
    public double toBase(double value) {
        return value;
    }
}
