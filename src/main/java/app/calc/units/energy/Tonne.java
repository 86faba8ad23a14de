package app.calc.units.energy;

import app.calc.units.Unit;

/**
 * Represents a unit of mass called tonne.
 */
public class Tonne extends Unit {
    /**
     * Constructs a new instance of the Tonne class.
     */
    protected Tonne() {
        super("t", "Tonnes");
    }

    @Override
    public double fromBase(double value) {
        // One tonne is 1000 kg, so divide: 2500 kg gives 2.5 t.
        return value / 1000.0;
    }

    @Override
    public double toBase(double value) {
        return value * 1000.0;
    }
}
