/*
 * Inverse hyperbolic cosine computed with the logarithm formula, plus its derivative built as
 * Division(f', SquareRoot(Square(f) - 1)). It is not a TrigFunction, so no angle-mode conversion
 * applies.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Square;
import app.calc.core.funcs.Subtraction;
import app.calc.parser.rules.ParseRule;

public class ArcHyperbolicCosine extends PrefixOperator {

	public ParseRule getHandler() {
		return new ArcHyperbolicCosine();
	}

	public ArcHyperbolicCosine() {
		super("acosh");
	}

	public double evaluate() {

		double x = getOperand(0).evaluate();
		// acosh(x) = ln(x + sqrt(x*x - 1)); x = 1 gives ln(1) = 0, and x below 1 takes the root of
		// a negative number, so the result is NaN.
		return Math.log(Math.sqrt((x * x) - 1.0d) + x);

	}

	public Expression derivative() {
		// (acosh x)' = 1/sqrt(x*x-1) * (x)'

		Division d = new Division();
		Square sq = new Square();
		Subtraction s = new Subtraction();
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
