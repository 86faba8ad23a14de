/*
 * Inverse sine whose Math.asin result is converted from radians into the current angle mode, with
 * a chain-rule derivative tree.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Square;
import app.calc.core.funcs.Subtraction;
import app.calc.parser.rules.ParseRule;

public class ArcSine extends TrigFunction {

	public ParseRule getHandler() {
		return new ArcSine();
	}

	public ArcSine() {
		super("arcsn");
	}

	public double evaluate() {
		return toAngleMode(Math.asin(getOperand(0).evaluate()));
	}

	public Expression derivative() {
		// (asn(f))' = f'/sqrt(1-f*f)
		Division d = new Division();
		SquareRoot sq = new SquareRoot();
		Subtraction s = new Subtraction();
		Square inside = new Square();

		// Tree built: Division(f', SquareRoot(1 - Square(f))); the operand object is reused
		// directly in the new tree.
		inside.addOperand(getOperand(0));
		s.addOperand(new NumericConstant(1.0d));
		s.addOperand(inside);
		sq.addOperand(s);

		d.addOperand(super.derivative());
		d.addOperand(sq);
		return d;
	}
}
