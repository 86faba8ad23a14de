package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Centimetres extends Unit {
    /**
     * Constructs a new Centimetres instance with symbol "cm" and name "Centimetres".
     */
    public Centimetres() {
        super("cm", "Centimetres");
    }

    @Override
    public double fromBase(double value) {
        // Multiply here because the base metre is the larger unit. For example, 1.5 m gives 150
        // cm.
        return value * 100; // Convert metres to centimetres
    }

    @Override
    public double toBase(double value) {
        return value / 100; // Convert centimetres to metres
    }
}
