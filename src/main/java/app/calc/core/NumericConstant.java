package app.calc.core;

import java.util.HashMap;
import java.util.Vector;

import app.calc.parser.ExpressionParser;
import app.calc.parser.rules.ParseRule;

/**
 * a floating point number with double precision
 * 
 */
public class NumericConstant implements Expression {

	/** the underlying double value */
	protected Double value = null;

	public NumericConstant(double v) {
		setValue(v);
	}

	/**
	 * @return a copy of this constant
	 */
	public Expression simplify() {
		return copy();
	}

	/**
	 * set the underlying double value with the string representation of the
	 * double
	 */
	public Expression parse(String token, ExpressionParser p, Vector lookAhead) {
		// Throws NumberFormatException for any token that matches rejects, and the previous value
		// is then left unchanged.
		value = Double.parseDouble(token);
		return this;
	}

	/**
	 * the underlying double value is never substituted, so this implementation
	 * only returns <b>this</b> object
	 */
	public Expression substitute(HashMap symbols) {
		return this;
	}

	public NumericConstant copy() {
		return new NumericConstant(value.doubleValue());
	}

	/** sets the underlying double value */
	public void setValue(double v) {
		value = v;
	}

	/**
	 * returns true if v2 is also a number constant AND their values are equal
	 */
	public boolean isEqual(Expression v2) {
		// Compares with ==, so NaN never equals itself, while 0.0 equals -0.0.
		return (v2 instanceof NumericConstant)
				&& v2.evaluate() == evaluate();
	}

	/**
	 * match occurs if the specified String is convertible to a double floating
	 * point value
	 */
	public boolean matches(String token) {
		// Accepts whatever Double.parseDouble does, including "NaN", "Infinity" and exponent forms
		// like "1e3".
		try {
			Double.parseDouble(token);
			return true;
		} catch (NumberFormatException x) {
			return false;
		}
	}

	/**
	 * a numeric constant contains no variable and always returns false.
	 */
	public boolean containsVariable() {
		return false;
	}

	/** the derivative of a constant is 0 */
	public NumericConstant derivative() {
		return new NumericConstant(0.0d);
	}

	public ParseRule getHandler() {
		return emptyCopy();
	}

	/**
	 * NaN stands for a value that parse has not yet set.
	 */
	public Expression emptyCopy() {
		return new NumericConstant(Double.NaN);
	}

	public double evaluate() {
		return value.doubleValue();
	}

	public String toString() {
		// Whole values print without a fraction, so 3.0 gives "3". Values outside the int range
		// fail this test because intValue clamps them: 1e10 prints as "1.0E10".
		if (value.doubleValue() == value.intValue())
			return new StringBuilder("").append(value.intValue()).toString();
		return value.toString();
	}
}
