package app.calc.units.energy;

import app.calc.units.UnitCategory;

/**
 * Represents a category of units related to mass conversions.
 */
public class Mass extends UnitCategory {
    /**
     * Constructs a new Mass category with predefined units of mass.
     */
    public Mass() {
        // These unit constructors are protected, so only classes in this package, like this one,
        // can create and register them.
        super("Mass");
        addUnit(new Microgram());
        addUnit(new Milligram());
        addUnit(new Gram());
        addUnit(new Kilogram());
        addUnit(new Tonne());
        addUnit(new Ounce());
        addUnit(new Pound());
        addUnit(new Stone());
    }
}
