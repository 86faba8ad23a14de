package app.calc.units.energy;

import app.calc.units.Unit;

/**
 * Represents a pound unit of measurement.
 */
public class Pound extends Unit {
    /**
     * Constructs a new instance of the Pound class.
     */
    protected Pound() {
        super("lb", "Pounds");
    }
    @Override
    public double fromBase(double value) {
        // The pound is exactly 0.45359237 kg, so 0.90718474 kg gives 2 lb.
        return value / 0.45359237;
    }

    @Override
    public double toBase(double value) {
        return value * 0.45359237;
    }
}
