/*
 * Base for constants matched by a fixed token. matches compares the token to the name, parse
 * returns the instance unchanged, and getHandler and emptyCopy both obtain a new object from the
 * subclass's newInstance.
 */
package app.calc.core.binary;

import java.util.Vector;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.parser.ExpressionParser;
import app.calc.parser.rules.ParseRule;

public abstract class NamedConstant extends NumericConstant {

	String name;

	public NamedConstant(double value, String name) {
		super(value);
		this.name = name;
	}

	public Expression parse(String token, ExpressionParser p, Vector lookAhead) {
		return this;
	}

	public boolean isEqual(Expression v2) {

		// The name test uses ==, so it is true only for the same String object; otherwise the
		// numeric values decide, so constants with different names but equal values still count as
		// equal.
		if (v2 instanceof NamedConstant && ((NamedConstant) v2).name == name)
			return true;

		return super.isEqual(v2);
	}

	public boolean matches(String token) {
		return token.equals(name);
	}

	public ParseRule getHandler() {
		return newInstance();
	}

	public Expression emptyCopy() {
		return newInstance();
	}

	public abstract NamedConstant newInstance();
}
