package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Represents units of measurement for distance.
 */
public class Microns extends Unit {
    /**
     * Constructs a new Microns unit with the symbol "μm" and the name "Microns".
     */
    public Microns() {
        super("μm", "Microns");
    }

    /**
     * Converts a value from base metres to microns.
     *
     * @param value the value in base metres
     * @return the converted value in microns
     */
    @Override
    public double fromBase(double value) {
        // Example: 0.002 m gives 2000 μm. The symbol uses the Greek mu character, so the source
        // file must keep an encoding that preserves it.
        return value * 1e6; // Convert metres to microns
    }

    /**
     * Converts a value from microns to base metres.
     *
     * @param value the value in microns
     * @return the converted value in base metres
     */
    @Override
    public double toBase(double value) {
        return value / 1e6; // Convert microns to metres
    }
}
