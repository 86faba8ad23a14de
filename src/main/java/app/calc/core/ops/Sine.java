/*
 * Sine in the current angle mode, returning exactly 0 at multiples of pi; its derivative creates a
 * Cosine with the same angle mode.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.funcs.Multiplication;
import app.calc.parser.rules.ParseRule;

public class Sine extends TrigFunction {

	public Sine(int angleMode) {
		super("sin");
		this.angleMode = angleMode;
	}

	public ParseRule getHandler() {
		return new Sine();
	}

	public Sine() {
		super("sin");
	}

	public Expression derivative() {
		// sin(f)' = f' * cos(f)

		Multiplication m = new Multiplication();
		m.addOperand(super.derivative());

		Cosine cosine = new Cosine(angleMode);
		cosine.addOperand(getOperand(0));
		m.addOperand(cosine);

		return m;
	}

	public double evaluate() {
		double radians = toRadians(getOperand(0).evaluate());

		// exactly zero at multiples of pi
		double pi = Math.PI;
		double k = Math.floor(radians / pi);
		// For radians = pi the quotient is 1.0 and floor keeps it, so 0.0 is returned instead of
		// Math.sin(pi), about 1.22e-16. Infinite input is excluded and goes to Math.sin, which
		// gives NaN.
		if (k == radians / pi && !Double.isInfinite(radians))
			return 0.0;
		else
			return Math.sin(radians);
	}

}
