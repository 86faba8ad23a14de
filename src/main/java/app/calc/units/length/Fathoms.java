package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Fathoms extends Unit {
    /**
     * Constructs a new Fathoms unit with the symbol "ftm" and the display name "Fathoms".
     */
    public Fathoms() {
        super("ftm","Fathoms");
    }
    @Override
    public double fromBase(double value) {
        // One fathom is six feet, 6 × 0.3048 = 1.8288 metres, so 3.6576 m gives 2 fathoms.
        return value / 1.8288;
    }

    @Override
    public double toBase(double value) {
        return value * 1.8288;
    }
}
