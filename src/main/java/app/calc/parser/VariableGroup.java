/*
 * Holds the Variable objects that share one group name, and setValue gives each of them the same
 * value.
 */
package app.calc.parser;

import app.calc.core.Variable;

import java.util.Vector;

public class VariableGroup
{
	protected Vector variables = new Vector();
	
	public void setValue(double value)
	{
		for(int i = 0; i < variables.size(); i++)
			((Variable) variables.elementAt(i)).setValue(value);
	}
}
