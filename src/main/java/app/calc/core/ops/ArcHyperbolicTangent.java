/*
 * Inverse hyperbolic tangent, using the logarithm formula above 0.15 and a truncated odd-power
 * series below it. The derivative is built as Division(f', 1 - Square(f)).
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Square;
import app.calc.core.funcs.Subtraction;
import app.calc.parser.rules.ParseRule;

public class ArcHyperbolicTangent extends PrefixOperator {

	public ParseRule getHandler() {
		return new ArcHyperbolicTangent();
	}

	public ArcHyperbolicTangent() {
		super("atanh");
	}

	public double evaluate() {

		double x = getOperand(0).evaluate();

		double y = (x < 0) ? -x : x;
		double t, v;

		if (y > 0.15) {//0.15<x
			// atanh(y) = 0.5*ln((1+y)/(1-y)); y = 0.5 gives 0.5*ln 3, about 0.549, y = 1 divides
			// by zero and gives infinity, and y above 1 gives the log of a negative number, NaN.
			t = 0.5d * Math.log((y + 1.0d) / (1.0d - y));
		} else {//x<=0.15
			v = y * y;
			if (y > 0.087) {//0.087<x<=0.15
				// The series is y*(1 + v/3 + v^2/5 + v^3/7 + ...) with v = y*y, in nested form;
				// this range runs to the 1/17 term and each smaller range below drops terms.
				t = y
						* (1.0d + v
								* (0.3333333333333333 + v * (0.2 + v * (0.14285714285714285 + v
										* (0.1111111111111111 + v * (0.09090909090909091 + v
												* (0.07692307692307693 + v * (0.06666666666666667 + 0.058823529411764705 * v))))))));
			} else if (y > 0.031) {//0.031 < x <= 0.087
				t = y
						* (1.0d + v
								* (0.3333333333333333 + v * (0.2 + v * (0.14285714285714285 + v
										* (0.1111111111111111 + v * (0.09090909090909091 + 0.07692307692307693 * v))))));
			} else if (y > 0.003) {//0.003 < x <= 0.031
				t = y
						* (1.0d + v * (0.3333333333333333 + v * (0.2 + v * (0.14285714285714285 + 0.1111111111111111 * v))));
			} else { //x <= 0.003
				t = y * (1.0d + v * (0.3333333333333333 + 0.2 * v));
			}
		}
		// atanh is odd, so the sign removed from x is applied to the result.
		return (x < 0) ? -t : t;
	}

	public Expression derivative() {
		// 1/(1-f*f) * f'
		Division d = new Division();
		Square sq = new Square();
		Subtraction s = new Subtraction();

		sq.addOperand(getOperand(0));
		s.addOperand(new NumericConstant(1.0));
		s.addOperand(sq);

		d.addOperand(super.derivative());
		d.addOperand(s);

		return d;
	}

}
