/*
 * Builds the "Volume" category from fourteen units sharing a base in which CubicMetresUnit is the
 * identity: metric units, cubes of imperial lengths, then UK and US liquid measures and the US dry
 * gallon.
 */
package app.calc.units.mass;

import app.calc.units.UnitCategory;

public class VolumeCategory extends UnitCategory {

	public VolumeCategory() {
		super("Volume");
		
		addUnit(new MillilitresUnit());
		addUnit(new LitresUnit());
		addUnit(new CubicMetresUnit());
		addUnit(new CubicInchesUnit());
		addUnit(new CubicFeetUnit());
		addUnit(new CubicYardsUnit());
		addUnit(new CubicMilesUnit());
		addUnit(new FluidOunceUKUnit());
		addUnit(new PintUKUnit());
		addUnit(new GallonUKUnit());
		addUnit(new FluidOunceUSUnit());
		addUnit(new LiquidPintUSUnit());
		addUnit(new LiquidGallonUSUnit());
		addUnit(new DryGallonUSUnit());
	}

}
