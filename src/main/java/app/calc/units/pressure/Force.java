package app.calc.units.pressure;

import app.calc.units.UnitCategory;

/**
 * Represents a category for force units.
 */
public class Force extends UnitCategory {
    /**
     * Constructs a new Force category with default force units.
     */
    public Force() {
        // All units here convert through newtons, which the Newton class returns unchanged as the
        // base.
        super("Force");
        addUnit(new Micronewton());
        addUnit(new Millinewton());
        addUnit(new Newton());
        addUnit(new Kilonewton());
        addUnit(new Dyne());
        addUnit(new KilogramForce());
        addUnit(new PoundForce());
        addUnit(new Poundal());
    }
}
