package app.calc.units.weight;

import app.calc.units.Unit;

/**
 * Represents a unit of digital data measurement
 */
public class DataUnit extends Unit {
    /**
     * Number of KiB in one of this unit. A factor of zero makes fromBase return infinity or NaN.
     */
    double factor;

    /**
     * Default constructor creating a Kibibyte unit
     */
    public DataUnit() {
        super("KiB", "Kibibyte");
        // A factor of 1 makes this the base unit, so both conversions return the value unchanged.
        this.factor = 1;
    }

    /**
     * Creates a data unit with custom symbol, display name, and conversion factor
     *
     * @param symbol the unit symbol
     * @param displayName the display name of the unit
     * @param factor the conversion factor to base unit (KiB)
     */
    public DataUnit(String symbol, String displayName, double factor) {
        super(symbol, displayName);
        this.factor = factor;
    }

    /**
     * Converts from base unit (KiB) to this unit
     *
     * @param value the value in base unit
     * @return the value in this unit
     */
    @Override
    public double fromBase(double value) {
        // Example: 3072 KiB with the MiB factor 1024 gives 3.
        return value / factor;
    }

    /**
     * Converts from this unit to base unit (KiB)
     *
     * @param value the value in this unit
     * @return the value in base unit
     */
    @Override
    public double toBase(double value) {
        return value * factor;
    }
}
