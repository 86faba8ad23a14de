package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement of distance.
 */
public class Metres extends Unit {
    /**
     * Constructs a new Metres instance with the symbol "m" and the display name "Metres".
     */
    public Metres() {
        super("m", "Metres");
    }

    /**
     * Converts the given value from base unit to metres.
     *
     * @param value the value in base unit to be converted
     * @return the converted value in metres
     */
    @Override
    public double fromBase(double value) {
        // The identity conversion marks this as the base unit. Every other length class scales
        // relative to it, so changing this would shift all of them.
        return value; // Metres are the base unit
    }

    /**
     * Converts the given value from metres to base unit.
     *
     * @param value the value in metres to be converted
     * @return the converted value in base unit
     */
    @Override
    public double toBase(double value) {
        return value; // Metres are the base unit
    }
}
