/*
 * Builds the list of twelve unit category objects, in a fixed order, each time a registry is
 * created. Code that reads categories by index depends on the order of the adds below.
 */
package app.calc.units;

import app.calc.units.area.AreaCategory;
import app.calc.units.data.PowerCategory;
import app.calc.units.energy.Mass;
import app.calc.units.fuel.PressureCategory;
import app.calc.units.length.Distance;
import app.calc.units.mass.VolumeCategory;
import app.calc.units.pressure.Force;
import app.calc.units.speed.SpeedCategory;
import app.calc.units.temperature.TemperatureCategory;
import app.calc.units.time.Energy;
import app.calc.units.volume.TimeCategory;
import app.calc.units.weight.DataMagnitude;

import java.util.Vector;

public class UnitRegistry
{
	public Vector categories = new Vector();
	
	public UnitRegistry()
	{
		// Reordering these adds changes which category sits at each index of the public categories
		// list.
		categories.add(new Distance());
		categories.add(new AreaCategory());
		categories.add(new VolumeCategory());
		categories.add(new TimeCategory());
		categories.add(new SpeedCategory());
		categories.add(new TemperatureCategory());
		categories.add(new Mass());
		categories.add(new Force());
		categories.add(new PressureCategory());
		categories.add(new Energy());
		categories.add(new PowerCategory());
		categories.add(new DataMagnitude());
	}
}
