/*
 * Lists ten area units under the name "Area": metric units first, then imperial, each converting
 * through square metres.
 */
package app.calc.units.area;

import app.calc.units.UnitCategory;

public class AreaCategory extends UnitCategory
{

	public AreaCategory()
	{
		super("Area");
		// The calls can be chained because addUnit returns the category itself.
		this.addUnit(new SquareMillimetre())
			.addUnit(new SquareCentimetre())
			.addUnit(new SquareMetre())
			.addUnit(new Hectare())
			.addUnit(new SquareKilometre())
			.addUnit(new SquareInch())
			.addUnit(new SquareFoot())
			.addUnit(new SquareYard())
			.addUnit(new SquareMile())
			.addUnit(new Acre());
	}

}
