package app.calc.units.energy;

import app.calc.units.Unit;

/**
 * Represents a milligram unit of measurement.
 */
public class Milligram extends Unit {
    /**
     * Constructs a new instance of the Milligram class.
     */
    protected Milligram() {
        super("mg", "Milligrams");
    }

    @Override
    public double fromBase(double value) {
        // One kilogram is 1e6 milligrams, so 0.003 kg gives 3000 mg.
        return value * 1000000;
    }

    @Override
    public double toBase(double value) {
        return value / 1000000;
    }
}
