package app.calc.units.length;

import app.calc.units.Unit;

/**
 * Length unit measured against a metre base. One AU is 1.495978707e11 metres, and both conversions
 * use this value.
 */
public class AstronomicalUnit extends Unit {
    /**
     * Creates a unit representing the Astronomical Unit (AU), a unit of length commonly used in astronomy
     * to represent the average distance between the Earth and the Sun.
     */
    public AstronomicalUnit() {
        super("AU", "Astronomical Unit");
    }

    @Override
    public double fromBase(double value) {
        return value / 1.495978707e11;
    }

    @Override
    public double toBase(double value) {
        return value * 1.495978707e11;
    }
}
