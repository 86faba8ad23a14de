package app.calc.units.pressure;

import app.calc.units.Unit;

/**
 * Represents a kilogram-force (kgf) unit for force measurement.
 */
public class KilogramForce extends Unit {

    /**
     * Constructs a kilogram-force unit with symbol "kp" and display name "Kilogram-Force".
     */
    public KilogramForce() {
        super("kp", "Kilogram-Force");
    }

    @Override
    public double fromBase(double value) {
        // 9.80665 m/s² is standard gravity, so one kilogram-force equals 9.80665 newtons.
        return value / 9.80665;
    }

    @Override
    public double toBase(double value) {
        return value * 9.80665;
    }
}
