/*
 * Natural logarithm with the derivative f' / f built as a Division.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.funcs.Division;
import app.calc.parser.rules.ParseRule;

/**
 * natural logarithm of the operand
 * 
 */
public class NaturalLog extends PrefixOperator {

	public ParseRule getHandler() {
		return new NaturalLog();
	}

	public NaturalLog() {
		super("ln");
	}

	public double evaluate() {

		double x = getOperand(0).evaluate();

		// log1p(x - 1) equals ln(x); for x = 0.1 it evaluates log1p(-0.9), which is ln(0.1).
		if (Math.abs(x) < 0.2d)
			return Math.log1p(x - 1.0d);
		else
			return Math.log(x);

	}

	public Expression derivative() {
		// ln(f)' = f' * ( 1/f )

		Division d = new Division();
		d.addOperand(super.derivative());
		d.addOperand(getOperand(0));
		return d;
	}

}
