/*
 * Math.PI under the token "p", which toString also prints; each method here that yields an
 * expression or handler returns a new PiConstant.
 */
package app.calc.core.binary;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.parser.rules.ParseRule;

public class PiConstant extends NamedConstant {

	public Expression simplify() {
		return new PiConstant();
	}

	public ParseRule getHandler() {
		return new PiConstant();
	}

	public NumericConstant copy() {
		return new PiConstant();
	}

	public PiConstant() {
		super(Math.PI, "p");
	}

	public Expression emptyCopy() {
		return new PiConstant();
	}

	public NamedConstant newInstance() {
		return new PiConstant();
	}

	public String toString() {
		return "p";
	}
}
