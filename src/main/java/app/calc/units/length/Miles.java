package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Miles extends Unit {
    /**
     * Constructs a new Miles instance with the symbol "mi" and the name "Miles".
     */
    public Miles() {
        super("mi","Miles");
    }

    @Override
    public double fromBase(double value) {
        // A statute mile is 5280 feet, and 5280 × 0.3048 = 1609.344 metres exactly.
        return value / 1609.344;
    }

    @Override
    public double toBase(double value) {
        return value * 1609.344;
    }
}
