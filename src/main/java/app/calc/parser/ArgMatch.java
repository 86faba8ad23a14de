/*
 * Records one parsed bracket group: its text including brackets, the expression parsed from it,
 * and its start index.
 */
package app.calc.parser;

import app.calc.core.Expression;

public class ArgMatch
{
	public String text;
	public Expression expression;
	public int position;
	
	public ArgMatch(ExpressionParser ep, String text, Expression expr, int pos)
	{
		this.text = text;
		this.expression = expr;
		this.position = pos;
	}
}
