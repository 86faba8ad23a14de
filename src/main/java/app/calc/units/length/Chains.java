package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Chains extends Unit {
    /**
     * Constructs a new Chains unit with the symbol "ch" and the display name "Chains".
     */
    public Chains() {
        super("ch","Chains");
    }

    @Override
    public double fromBase(double value) {
        // One chain is 66 feet, and 66 × 0.3048 = 20.1168 metres. Both methods must use this
        // factor.
        return value / 20.1168;
    }

    @Override
    public double toBase(double value) {
        return value * 20.1168;
    }
}
