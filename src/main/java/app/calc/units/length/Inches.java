package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Inches extends Unit {
    /**
     * Constructs a new Inches instance with the symbol "in" and the display name "Inches".
     */
    public Inches() {
        super("in","Inches");
    }

    @Override
    public double fromBase(double value) {
        // There are exactly 0.0254 m in an inch, so 0.254 m converts to 10 inches.
        return value / 0.0254;
    }

    @Override
    public double toBase(double value) {
        return value * 0.0254;
    }
}
