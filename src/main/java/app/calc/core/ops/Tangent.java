/*
 * Tangent in the current angle mode, returning positive infinity at odd multiples of pi/2. Its
 * derivative creates a Cosine with the same angle mode.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Square;
import app.calc.parser.rules.ParseRule;

public class Tangent extends TrigFunction {

	public ParseRule getHandler() {
		return new Tangent();
	}

	public Tangent() {
		super("tan");
	}

	public double evaluate() {

		double radians = toRadians(getOperand(0).evaluate());

		double pi = Math.PI;
		double dhalfPI = Math.PI / 2d;

		// infinite at odd multiples of pi/2
		double k = Math.floor((radians - dhalfPI) / pi);
		// Same odd-multiple test as in Cosine; the result at such points is always positive
		// infinity, whatever side the angle is approached from, and infinite input falls through
		// to Math.tan.
		if (k == (radians - dhalfPI) / pi && !Double.isInfinite(radians))
			return Double.POSITIVE_INFINITY;
		else
			return Math.tan(radians);
	}

	public Expression derivative() {
		// tan(f)' = f' / ( cos(f) * cos(f) )

		Division d = new Division();
		Square sq = new Square();
		Cosine cosine = new Cosine(angleMode);

		cosine.addOperand(getOperand(0));
		sq.addOperand(cosine);

		d.addOperand(super.derivative());
		d.addOperand(sq);
		return d;
	}

}
