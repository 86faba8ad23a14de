package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Mils extends Unit {
    /**
     * Constructs a new Mils unit with the symbol "mil" and the name "Mils (Thou)".
     */
    public Mils() {
        super("mil","Mils (Thou)");
    }

    @Override
    public double fromBase(double value) {
        // A mil is a thousandth of an inch, 0.0254 / 1000 = 0.0000254 metres.
        return value / 0.0000254;
    }

    @Override
    public double toBase(double value) {
        return value * 0.0000254;
    }
}
