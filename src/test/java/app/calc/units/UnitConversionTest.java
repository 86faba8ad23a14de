/*
 * Converts a value between two units of the same category by way of the category's base unit, with
 * units looked up by category name and symbol. Each category in the registry gets one conversion,
 * checked against its definition with a relative tolerance.
 */
package app.calc.units;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * One conversion in each category of the registry, checked against the unit's definition. Every
 * conversion goes through the category's base unit, as the conversion dialog does.
 */
public class UnitConversionTest {
	private final UnitRegistry registry = new UnitRegistry();

	private Unit unit(String category, String symbol) {
		// Scans the list linearly. A missing category or symbol fails the test with an
		// AssertionError rather than returning null.
		for (Object c : registry.categories)
			if (((UnitCategory)c).getName().equals(category))
				for (Object u : ((UnitCategory)c).getUnits())
					if (((Unit)u).getSymbol().equals(symbol)) return (Unit)u;
		throw new AssertionError(category + " has no " + symbol);
	}

	private void converts(String category, double value, String from, double expected, String to) {
		double result = unit(category, to).fromBase(unit(category, from).toBase(value));
		// The tolerance is 1e-9 of the expected value, so an expected value of 0 would need an
		// exact match.
		assertEquals(category + " " + from + " to " + to, expected, result, Math.abs(expected) * 1e-9);
	}

	@Test
	public void eachCategoryConvertsByDefinition() {
		assertEquals(12, registry.categories.size());
		converts("Distance", 1, "mi", 1609.344, "m");
		converts("Area", 1, "ac", 4046.8564224, "m<small><sup>2</sup></small>");
		converts("Volume", 1, "<small>gal<small><sub>(US-l)</sub></small></small>", 3.785411784, "l");
		converts("Time", 1, "wk", 604800, "s");
		converts("Speed", 1, "kn", 1.852, "km/h");
		// Temperature has offsets as well as factors: 100 °C is 212 °F and 0 °C is 273.15 K.
		converts("Temperature", 100, "°C", 212, "°F");
		converts("Temperature", 0, "°C", 273.15, "K");
		converts("Mass", 1, "lb", 0.45359237, "kg");
		converts("Force", 1, "kp", 9.80665, "N");
		converts("Pressure", 1, "bar", 100000, "Pa");
		converts("Energy", 1, "J", 1e7, "erg");
		converts("Power", 1, "kW", 1000, "W");
		converts("Data Magnitude", 1, "MiB", 1048576, "B");
	}
}
