package app.calc.units.energy;

import app.calc.units.Unit;

/**
 * Represents the microgram unit of mass.
 */
public class Microgram extends Unit {

    /**
     * Constructs a new instance of the Microgram class.
     */
    protected Microgram() {
        super("μg", "Micrograms");
    }

    /**
     * Converts a value from the base unit (kilogram) to the microgram unit.
     *
     * @param value the value in the base unit (kilogram)
     * @return the value in the microgram unit
     */
    @Override
    public double fromBase(double value) {
        // There are 1e9 micrograms in a kilogram. The int literal fits in an int and widens to
        // double, so 0.002 kg gives 2e6 μg.
        return value * 1000000000;
    }

    /**
     * Converts a value from the microgram unit to the base unit (kilogram).
     *
     * @param value the value in the microgram unit
     * @return the value in the base unit (kilogram)
     */
    @Override
    public double toBase(double value) {
        return value / 1000000000;
    }
}
