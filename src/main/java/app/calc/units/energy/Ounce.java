package app.calc.units.energy;

import app.calc.units.Unit;

/**
 * Represents an ounce unit of measurement.
 */
public class Ounce extends Unit {
    /**
     * Constructs a new instance of the Ounce class.
     */
    protected Ounce() {
        super("oz", "Ounces");
    }

    @Override
    public double fromBase(double value) {
        // This is one sixteenth of the pound factor 0.45359237, rounded to 0.0283495231 kg.
        return value / 0.0283495231;
    }

    @Override
    public double toBase(double value) {
        return value * 0.0283495231;
    }
}
