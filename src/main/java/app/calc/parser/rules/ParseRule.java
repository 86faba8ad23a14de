/*
 * Each rule is matched against the masked text, and its handler parses the full input, returning
 * null to let later rules try.
 */
package app.calc.parser.rules;

import app.calc.core.Expression;
import app.calc.parser.ExpressionParser;

import java.util.Vector;

public interface ParseRule
{
	@SuppressWarnings("rawtypes")
	public Expression parse(String input, ExpressionParser parent, Vector ams);
	
	public boolean matches(String input);
	public ParseRule getHandler();
}
