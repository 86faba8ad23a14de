package app.calc.core;

import java.util.HashMap;

import app.calc.parser.rules.ParseRule;

/**
 * Each node is also its own ParseRule: it recognises its token and holds the parsed result.
 */
public interface Expression extends ParseRule {

	/**
	 * Returns the simplest equivalent to this Expression
	 */
	public Expression simplify();

	public Expression substitute(HashMap variables);

	/**
	 * @return <b>true</b> if all the operands and properties of given expression
	 *         are equal to those of this expression
	 */
	public boolean isEqual(Expression e);

	public boolean containsVariable();

	public Expression derivative();

	public double evaluate();

}
