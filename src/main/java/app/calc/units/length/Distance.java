/*
 * Builds the distance category by registering fifteen length units, each converting through
 * metres, the unit whose conversions are identity.
 */
package app.calc.units.length;

import app.calc.units.UnitCategory;

/**
 * Represents units of measurement of distance.
 */
public class Distance extends UnitCategory {
    /**
     * Constructs a Distance category with common length units.
     */
    public Distance() {
        super("Distance");
        // Metric units come first, then imperial, nautical and astronomical ones; for example,
        // Feet maps 1 ft to 0.3048 m and Centimetres maps that to 30.48 cm.
        addUnit(new Microns());
        addUnit(new Millimetres());
        addUnit(new Centimetres());
        addUnit(new Metres());
        addUnit(new Kilometres());
        addUnit(new Mils());
        addUnit(new Inches());
        addUnit(new Feet());
        addUnit(new Yards());
        addUnit(new Miles());
        addUnit(new NauticalMiles());
        addUnit(new Fathoms());
        addUnit(new Chains());
        addUnit(new AstronomicalUnit());
        addUnit(new LightYears());
    }
}
