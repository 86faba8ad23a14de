/*
 * Inverse hyperbolic sine, using the closed-form logarithm for larger magnitudes and a truncated
 * series for small ones, plus a derivative tree Division(f', SquareRoot(Square(f) + 1)).
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.core.funcs.Addition;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Square;
import app.calc.parser.rules.ParseRule;

public class ArcHyperbolicSine extends PrefixOperator {

	public ParseRule getHandler() {
		return new ArcHyperbolicSine();
	}

	public ArcHyperbolicSine() {
		super("asinh");
	}

	public double evaluate() {

		double x = getOperand(0).evaluate();

		// asinh is odd, so the value is computed for |x| and the sign is put back on the result at
		// the end.
		double y = (x < 0) ? -x : x;
		double t = y * y;
		double result;

		// Above 0.167 the closed form ln(y + sqrt(y*y + 1)) is used.
		if (y > 0.167) // abs(x) > 0.167
			result = Math.log(Math.sqrt(t + 1.0) + y);
		else {
			// nested partial sums of the series expansion
			double s13, s9, s5;
			// Smaller inputs use the series y - y^3/6 + 3y^5/40 - ..., built from the innermost
			// term outward as s13, s9, s5; each branch keeps fewer terms as y gets smaller.
			if (y > 0.097) { // abs(x) > 0.097
				s13 = (0.07692307692307693
						- (0.06666666666666667 - 0.058823529411764705 * t * 15.0 / 16.0) * t * 13.0 / 14.0) * t;
				s9 = (0.1111111111111111 - (0.09090909090909091 - s13 * 11.0 / 12.0) * t * 9.0 / 10.0) * t;
				s5 = (0.2 - (0.14285714285714285 - s9 * 7.0 / 8.0) * t * 5.0 / 6.0) * t;
			} else if (y > 0.036) { // abs(x) > 0.036
				s13 = 0.07692307692307693 * t;
				s9 = (0.1111111111111111 - (0.09090909090909091 - s13 * 11.0 / 12.0) * t * 9.0 / 10.0) * t;
				s5 = (0.2 - (0.14285714285714285 - s9 * 7.0 / 8.0) * t * 5.0 / 6.0) * t;
			} else if (y > 0.0036) { // abs(x) > 0.0036
				s9 = 0.1111111111111111 * t;
				s5 = (0.2 - (0.14285714285714285 - s9 * 7.0 / 8.0) * t * 5.0 / 6.0) * t;
			} else // |x| <= 0.0036
				s5 = 0.2 * t;
			// With the last branch, s5 = 0.2*t, this becomes y*(1 - t/6 + 0.075*t*t), which is y -
			// y^3/6 + 3y^5/40.
			result = y * (1.0 - (0.3333333333333333 - s5 * 3.0 / 4.0) * t / 2.0);
		}

		return (x < 0) ? -result : result;
	}

	public Expression derivative() {
		// asinh ( f )' = (f')/sqrt(f*f + 1)

		Division d = new Division();
		Square sq = new Square();
		Addition s = new Addition();
		SquareRoot sqrt = new SquareRoot();

		sq.addOperand(getOperand(0));
		s.addOperand(sq);
		s.addOperand(new NumericConstant(1.0));
		sqrt.addOperand(s);

		d.addOperand(super.derivative());
		d.addOperand(sqrt);

		return d;
	}

}
