/*
 * Hyperbolic sine via Math.sinh, with no angle-mode conversion, and a chain-rule derivative.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.funcs.Multiplication;
import app.calc.parser.rules.ParseRule;

public class HyperbolicSine extends PrefixOperator {

	public ParseRule getHandler() {
		return new HyperbolicSine();
	}

	public HyperbolicSine() {
		super("sinh");
	}

	public double evaluate() {
		return Math.sinh(getOperand(0).evaluate());
	}

	public Expression derivative() {
		// sinh(f)' = f' * cosh(f)

		Multiplication m = new Multiplication();
		HyperbolicCosine cosh = new HyperbolicCosine();

		// Derivative tree: Multiplication(f', HyperbolicCosine(f)), with the operand shared rather
		// than copied.
		cosh.addOperand(getOperand(0));

		m.addOperand(super.derivative());
		m.addOperand(cosh);

		return m;
	}

}
