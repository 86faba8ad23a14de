package app.calc.units.pressure;

import app.calc.units.Unit;

/**
 * Represents a pound-force (lbf) unit for force measurement.
 */
public class PoundForce extends Unit {

    /**
     * Constructs a pound-force unit with symbol "lbF" and display name "Pound-Force".
     */
    public PoundForce() {
        // The symbol string embeds HTML small and sub tags to show the F as a subscript.
        super("lb<small><sub>F</sub></small>", "Pound-Force");
    }

    @Override
    public double fromBase(double value) {
        return value / 4.448222;
    }

    @Override
    public double toBase(double value) {
        return value * 4.448222;
    }
}
