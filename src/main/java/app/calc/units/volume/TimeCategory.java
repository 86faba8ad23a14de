/*
 * Builds the "Time" category from ten units, picoseconds through years, each a plain multiple of
 * the seconds unit, which is the identity.
 */
package app.calc.units.volume;

import app.calc.units.UnitCategory;

public class TimeCategory extends UnitCategory {

	public TimeCategory() {
		super("Time");
		
		addUnit(new PicosecondsUnit());
		addUnit(new NanosecondsUnit());
		addUnit(new MicrosecondsUnit());
		addUnit(new MillisecondsUnit());
		addUnit(new SecondsUnit());
		addUnit(new MinutesUnit());
		addUnit(new HoursUnit());
		addUnit(new DaysUnit());
		addUnit(new WeeksUnit());
		addUnit(new YearsUnit());
	}

}
