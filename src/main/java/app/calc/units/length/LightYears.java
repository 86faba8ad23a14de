package app.calc.units.length;

import app.calc.units.Unit;

/**
 * One light year here is 9.4607304725808e15 metres, the distance light travels in a Julian year of
 * 365.25 days. For example, 1e16 m gives about 1.057 ly.
 */
public class LightYears extends Unit {

    /**
     * Constructs a new LightYears instance with symbol "ly" and name "Light Years".
     */
    public LightYears() {
        super("ly", "Light Years");
    }

    /**
     * Converts a value from metres (base unit) to light years.
     *
     * @param value the value in metres to be converted
     * @return the corresponding value in light years
     */
    @Override
    public double fromBase(double value) {
        return value / 9.4607304725808e15;
    }

    /**
     * Converts a value from light years to metres (base unit).
     *
     * @param value the value in light years to be converted
     * @return the corresponding value in metres
     */
    @Override
    public double toBase(double value) {
        return value * 9.4607304725808e15;
    }
}
