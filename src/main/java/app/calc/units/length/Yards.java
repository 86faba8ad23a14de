package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Yards extends Unit {
    /**
     * Constructs a new Yards unit with symbol "yd" and the name "Yards".
     */
    public Yards() {
        super("yd", "Yards");
    }

    @Override
    public double fromBase(double value) {
        // One yard is three feet, 3 × 0.3048 = 0.9144 metres, so 1.8288 m gives 2 yd.
        return value / 0.9144;
    }

    @Override
    public double toBase(double value) {
        return value * 0.9144;
    }
}
