/*
 * Cosine in the current angle mode, returning exactly 0 at odd multiples of pi/2 instead of
 * Math.cos's tiny remainder. Its derivative passes its angle mode on to the Sine it creates.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.funcs.Multiplication;
import app.calc.core.funcs.Negation;
import app.calc.parser.rules.ParseRule;

public class Cosine extends TrigFunction {

	/**
	 * Lets Sine's derivative build a cosine in the same units as itself.
	 */
	public Cosine(int angleMode) {
		super("cos");
		this.angleMode = angleMode;
	}

	public ParseRule getHandler() {
		return new Cosine();
	}

	public Cosine() {
		super("cos");
	}

	public Expression derivative() {
		// cos(f)' = -(f' * sin(f))

		Multiplication m = new Multiplication();
		Negation neg = new Negation();
		Sine sin = new Sine(angleMode);
		sin.addOperand(getOperand(0));
		neg.addOperand(sin);

		m.addOperand(super.derivative());
		m.addOperand(neg);
		return m;
	}

	public double evaluate() {
		double radians = toRadians(getOperand(0).evaluate());

		double pi = Math.PI;
		double dhalfPI = Math.PI / 2d;

		// exactly zero at odd multiples of pi/2
		double k = Math.floor((radians - dhalfPI) / pi);
		// k equals the quotient only when it is a whole number; in radians mode pi/2 gives (0)/pi
		// = 0, so 0 is returned. Infinite input is excluded because its quotient is infinite and
		// floor leaves it equal, and Math.cos then yields NaN.
		if (k == (radians - dhalfPI) / pi && !Double.isInfinite(radians))
			return 0.0;

		else
			return Math.cos(radians);
	}

}
