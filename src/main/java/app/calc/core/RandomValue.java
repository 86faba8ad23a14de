package app.calc.core;

import java.util.Date;
import java.util.Random;
import java.util.Vector;

import app.calc.parser.ExpressionParser;
import app.calc.parser.rules.ParseRule;

// behaves as a numeric constant, but evaluates to a new random number each time and prints as "?"

public class RandomValue extends NumericConstant {

	protected Random random = null;

	public ParseRule getHandler() {
		return new RandomValue();
	}

	public Expression emptyCopy() {
		return new RandomValue();
	}

	public NumericConstant copy() {
		return new RandomValue();
	}

	public RandomValue() {
		super(Double.NaN);
		// Seeded from the clock in milliseconds, so instances created in the same millisecond
		// produce the same sequence.
		random = new Random((new Date()).getTime());
	}

	public Expression parse(String token, ExpressionParser p, Vector lookAhead) {
		return this;
	}

	public void setValue(double v) {
		// The super constructor calls setValue before random is assigned, so random is still null
		// on that call.
		if (random != null) {
			// The seed is truncated to an int, so 3.7 seeds with 3.
			random.setSeed((int) v);
		}
	}

	/**
	 * returns true if v2 is also a random value
	 */
	public boolean isEqual(Expression v2) {
		return v2 instanceof RandomValue;
	}

	public boolean matches(String token) {
		return token.equals("?");
	}

	/**
	 * Draws a new number on every call, so two evaluations differ.
	 */
	public double evaluate() {
		return random.nextDouble();
	}

	public String toString() {
		return "?";
	}
}
