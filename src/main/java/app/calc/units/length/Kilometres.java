package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Kilometres extends Unit {
    /**
     * Constructs a new Kilometres instance with the symbol "km" and the name "Kilometres".
     */
    public Kilometres() {
        super("km", "Kilometres");
    }

    /**
     * Converts a value from base metres to kilometres.
     *
     * @param value the value in base metres to be converted
     * @return the converted value in kilometres
     */
    @Override
    public double fromBase(double value) {
        // Example: 2500 m gives 2.5 km.
        return value / 1000; // Convert metres to kilometres
    }

    /**
     * Converts a value from kilometres to base metres.
     *
     * @param value the value in kilometres to be converted
     * @return the converted value in base metres
     */
    @Override
    public double toBase(double value) {
        // This must use the same factor of 1000 as fromBase, or a round trip through metres
        // drifts.
        return value * 1000; // Convert kilometres to metres
    }
}
