package app.calc.units.pressure;

import app.calc.units.Unit;

/**
 * Represents the kilonewton, a unit of force.
 */
public class Kilonewton extends Unit {

    /**
     * Constructs a new instance of the Kilonewton unit.
     */
    public Kilonewton() {
        super("kN", "Kilonewton");
    }

    /**
     * Converts a value from Newtons (base unit) to kilonewtons.
     *
     * @param value the value in Newtons
     * @return the equivalent value in kilonewtons
     */
    @Override
    public double fromBase(double value) {
        // Multiplying by 0.001 here and dividing by 0.001 in toBase keeps the pair inverse. For
        // example, 2500 N gives 2.5 kN, and 2.5 kN converts back to 2500 N.
        return value * 0.001;
    }

    /**
     * Converts a value from kilonewtons to Newtons (base unit).
     *
     * @param value the value in kilonewtons
     * @return the equivalent value in Newtons
     */
    @Override
    public double toBase(double value) {
        return value / 0.001;
    }
}
