package app.calc.units.time;

import app.calc.units.Unit;

/**
 * Represents a unit of energy.
 */
public class EnergyUnit extends Unit {
    /**
     * Number of joules in one of this unit. fromBase divides by it, so a factor of zero yields
     * infinity or NaN.
     */
    double factor;
    /**
     * Constructs a new EnergyUnit instance with default values.
     */
    public EnergyUnit() {
        super("J", "Joules");
        factor = 1;
    }

    /**
     * Constructs a new EnergyUnit instance with the specified symbol, name, and conversion factor.
     *
     * @param symbol      The symbol of the energy unit.
     * @param displayName The display name of the energy unit.
     * @param factor      The conversion factor from the current unit to the base unit (Joules).
     */
    public EnergyUnit(String symbol, String displayName, double factor) {
        super(symbol, displayName);
        this.factor = factor;
    }
    @Override
    public double fromBase(double value) {
        // Example: 7.2e6 J with the kWh factor 3.6e6 gives 2.
        return value / factor;
    }

    @Override
    public double toBase(double value) {
        return value * factor;
    }
}
