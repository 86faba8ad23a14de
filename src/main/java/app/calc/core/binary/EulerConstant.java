/*
 * Math.E under the token "e"; each method here that yields an expression or handler returns a new
 * EulerConstant, so no two trees share an instance.
 */
package app.calc.core.binary;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.parser.rules.ParseRule;

public class EulerConstant extends NamedConstant {

	public Expression simplify() {
		return new EulerConstant();
	}

	public ParseRule getHandler() {
		return new EulerConstant();
	}

	public NumericConstant copy() {
		return new EulerConstant();
	}

	public EulerConstant() {
		super(Math.E, "e");
	}

	public Expression emptyCopy() {
		return new EulerConstant();
	}

	public NamedConstant newInstance() {
		return new EulerConstant();
	}

	public String toString() {
		return "e";
	}
}
