/*
 * Inverse cosine: the result of Math.acos is converted from radians into the current angle mode,
 * and the derivative is built as a new expression tree from the chain rule.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Negation;
import app.calc.core.funcs.Square;
import app.calc.core.funcs.Subtraction;
import app.calc.parser.rules.ParseRule;

public class ArcCosine extends TrigFunction {

	public ParseRule getHandler() {
		return new ArcCosine();
	}

	public ArcCosine() {
		super("arccs");
	}

	public double evaluate() {
		return toAngleMode(Math.acos(getOperand(0).evaluate()));
	}

	public Expression derivative() {
		// d( arccos( f )/dx = -(f'/sqrt( 1-f*f ) )

		Negation n = new Negation();
		Division d = new Division();
		SquareRoot sq = new SquareRoot();
		Subtraction s = new Subtraction();
		Square inside = new Square();
		// The result tree is Negation(Division(f', SquareRoot(1 - Square(f)))); operands are added
		// in the order of the formula, and the original operand object is placed in the tree
		// without being copied.
		inside.addOperand(getOperand(0));
		s.addOperand(new NumericConstant(1.0d));
		s.addOperand(inside);
		sq.addOperand(s);

		d.addOperand(super.derivative());
		d.addOperand(sq);

		n.addOperand(d);
		return n;
	}
}
