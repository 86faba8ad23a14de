package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement for distance.
 */
public class NauticalMiles extends Unit {

    /**
     * Constructs a NauticalMiles unit with the symbol "nmi" and the name "Nautical Miles".
     */
    public NauticalMiles() {
        super("nmi", "Nautical Miles");
    }

    @Override
    public double fromBase(double value) {
        // The nautical mile is exactly 1852 metres, so 3704 m gives 2 nmi.
        return value / 1852;
    }

    @Override
    public double toBase(double value) {
        return value * 1852;
    }
}
