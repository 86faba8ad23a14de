/*
 * Square root via Math.sqrt, so a negative operand gives NaN. The derivative tree is f' divided by
 * 2*sqrt(f).
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Sequence;
import app.calc.parser.rules.ParseRule;

public class SquareRoot extends PrefixOperator {

	public ParseRule getHandler() {
		return new SquareRoot();
	}

	public SquareRoot() {
		super("\u221A\u00AF");
	}

	public double evaluate() {
		return Math.sqrt(getOperand(0).evaluate());
	}

	public Expression derivative() {
		// sqrt( f )' = f'/(2*sqrt(f))

		Division d = new Division();
		Sequence s = new Sequence();

		// A new root over the same operand object forms the denominator, grouped with the constant
		// 2 in a Sequence, which stands for 2*sqrt(f) in the formula above.
		SquareRoot sq = new SquareRoot();
		sq.addOperand(getOperand(0));

		s.addOperand(new NumericConstant(2d));
		s.addOperand(sq);

		d.addOperand(super.derivative());
		d.addOperand(s);
		return d;
	}

}
