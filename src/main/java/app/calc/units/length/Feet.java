package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Feet extends Unit {
    /**
     * Constructs a new Feet unit with the symbol "ft" and the display name "Feet".
     */
    public Feet() {
        super("ft","Feet");
    }

    @Override
    public double fromBase(double value) {
        // There are exactly 0.3048 m in a foot, so 3.048 m converts to 10 ft.
        return value / 0.3048;
    }

    @Override
    public double toBase(double value) {
        return value * 0.3048;
    }
}
