package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Millimetres extends Unit {
    /**
     * Constructs a new Millimetres instance with the symbol "mm" and the name "Millimetres".
     */
    public Millimetres() {
        super("mm", "Millimetres");
    }

    /**
     * Converts a value from metres (base unit) to millimetres.
     *
     * @param value the value in metres to be converted
     * @return the corresponding value in millimetres
     */
    @Override
    public double fromBase(double value) {
        // Example: 0.25 m gives 250 mm.
        return value * 1000; // Convert metres to millimetres
    }

    /**
     * Converts a value from millimetres to metres (base unit).
     *
     * @param value the value in millimetres to be converted
     * @return the corresponding value in metres
     */
    @Override
    public double toBase(double value) {
        // Dividing by the same 1000 used in fromBase lets a round trip return the original value,
        // up to floating-point rounding.
        return value / 1000; // Convert millimetres to metres
    }
}
