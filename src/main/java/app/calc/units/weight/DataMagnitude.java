package app.calc.units.weight;

import app.calc.units.UnitCategory;

/**
 * Represents a category for data magnitude units (bits, bytes, and their multiples)
 */
public class DataMagnitude extends UnitCategory {
    /**
     * Constructs a DataMagnitude category with various data units
     */
    public DataMagnitude() {
        super("Data Magnitude");
        // Factors are KiB per unit. A bit is 1/(8 × 1024) KiB, and a decimal kB is 1000/1024 =
        // 0.9765625 KiB.
        addUnit(new DataUnit("bit", "Bit", 1.0 / 8192));
        addUnit(new DataUnit("B", "Byte", 1.0 / 1024));
        addUnit(new DataUnit());
        addUnit(new DataUnit("MiB", "Mebibyte", 1024));
        addUnit(new DataUnit("GiB", "Gibibyte", 1024 * 1024));
        // This integer product, 2^30, still fits in an int. One more factor of 1024 would overflow
        // before widening to double.
        addUnit(new DataUnit("TiB", "Tebibyte", 1024 * 1024 * 1024));
        addUnit(new DataUnit("kB", "Kilobyte", 0.9765625));
        addUnit(new DataUnit("MB", "Megabyte", 976.5625));
        addUnit(new DataUnit("GB", "Gigabyte", 976562.5));
        addUnit(new DataUnit("TB", "Terabyte", 9.765625e8));
    }
}
