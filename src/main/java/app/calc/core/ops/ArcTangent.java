/*
 * Inverse tangent whose Math.atan result is converted into the current angle mode, with a
 * chain-rule derivative tree.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.core.funcs.Addition;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Square;
import app.calc.parser.rules.ParseRule;

public class ArcTangent extends TrigFunction {

	public ParseRule getHandler() {
		return new ArcTangent();
	}

	public ArcTangent() {
		super("arctn");
	}

	public double evaluate() {
		return toAngleMode(Math.atan(getOperand(0).evaluate()));
	}

	public Expression derivative() {
		// (atan(f))' = f'/(1+f*f)

		Division d = new Division();
		Addition a = new Addition();
		Square inside = new Square();

		// Tree built: Division(f', 1 + Square(f)), sharing the original operand object.
		inside.addOperand(getOperand(0));
		a.addOperand(new NumericConstant(1.0d));
		a.addOperand(inside);

		d.addOperand(super.derivative());
		d.addOperand(a);
		return d;
	}
}
