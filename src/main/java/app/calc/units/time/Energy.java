package app.calc.units.time;

import app.calc.units.UnitCategory;

/**
 * Represents a category for Energy units.
 */
public class Energy extends UnitCategory {
    /**
     * Constructs a new Energy category with default units.
     */
    public Energy() {
        super("Energy");
        addUnit(new EnergyUnit());
        addUnit(new EnergyUnit("kJ","Kilojoules",1e3));
        addUnit(new EnergyUnit("MJ","Megajoules",1e6));
        // One kilowatt hour is 1000 W for 3600 s, which is 3.6e6 joules. Every factor here is
        // joules per unit.
        addUnit(new EnergyUnit("kWh","Kilowatt Hour",3.6e6));
        addUnit(new EnergyUnit("cal","Calories",4.184));
        addUnit(new EnergyUnit("kcal","Kilocalories",4184));
        addUnit(new EnergyUnit("BTU","British Termal Units",1055.055853));
        addUnit(new EnergyUnit("erg","Erg",1e-7));
    }
}
