/*
 * Hyperbolic cosine via Math.cosh, with no angle-mode conversion, and a chain-rule derivative.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.funcs.Multiplication;
import app.calc.parser.rules.ParseRule;

public class HyperbolicCosine extends PrefixOperator {

	public ParseRule getHandler() {
		return new HyperbolicCosine();
	}

	public HyperbolicCosine() {
		super("cosh");
	}

	public double evaluate() {
		return Math.cosh(getOperand(0).evaluate());
	}

	public Expression derivative() {
		// cosh(f)' = f' * sinh(f)

		Multiplication m = new Multiplication();
		HyperbolicSine sinh = new HyperbolicSine();

		// Derivative tree: Multiplication(f', HyperbolicSine(f)), with the operand shared rather
		// than copied.
		sinh.addOperand(getOperand(0));

		m.addOperand(super.derivative());
		m.addOperand(sinh);

		return m;
	}

}
