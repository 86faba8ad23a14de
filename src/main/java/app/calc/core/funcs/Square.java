/*
 * Squares one operand. simplify folds variable-free operands to a number and rewrites squares of
 * negations, squares, reciprocals, powers and roots into simpler forms. derivative applies the
 * chain rule.
 */
package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.core.NumericConstant;
import app.calc.core.ops.SquareRoot;
import app.calc.parser.rules.ParseRule;

/**
 * Performs power of 2 operation
 *
 */
public class Square extends PostfixOperator {

	public Square() {
		// The symbol is the superscript two character.
		super("\u00b2");
	}
	
	@Override
	public double evaluate() {
		return Math.pow(getOperand(0).evaluate(), 2);
	}

	@Override
	public Expression simplify() {
		// The operand is simplified first, so the rewrites below test its reduced form.
		Expression op1 = getOperand(0).simplify();
		// When containsVariable() is false the operand is folded to a number; otherwise the
		// structural rewrites below are tried.
		if (op1.containsVariable()) {
			// (-a)² becomes a².
			if (op1 instanceof Negation) {
				Square square = new Square();
				square.addOperand(((Negation)op1).getOperand(0).simplify());
				return square.simplify();
			} else if (op1 instanceof Square) {
				// (a²)² becomes a to the power 4.
				Power power = new Power();
				power.addOperand(((Square)op1).getOperand(0).simplify());
				power.addOperand(new NumericConstant(4));
				return power.simplify();
			} else if (op1 instanceof Reciprocal) {
				// (1/a)² becomes a to the power -2.
				Power power = new Power();
				power.addOperand(((Reciprocal)op1).getOperand(0).simplify());
				power.addOperand(new NumericConstant(-2));
				return power.simplify();
			} else if (op1 instanceof Power) {
				// (a^b)² becomes a^(2·b).
				Power p = new Power();
				Multiplication m = new Multiplication();
				m.addOperand(new NumericConstant(2));
				m.addOperand(((Power)op1).getRight().simplify());
				p.addOperand(((Power)op1).getLeft().simplify());
				p.addOperand(m.simplify());
				return p.simplify();
			} else if (op1 instanceof SquareRoot) {
				// The square of a square root returns its radicand.
				return ((SquareRoot)op1).getOperand(0).simplify();
			} else if (op1 instanceof Root) {
				// This builds a new Root from the old left operand divided by 2 and the old right
				// operand.
				ExpressionList root = new Root();
				ExpressionList div = new Division();
				div.addOperand(((Root)op1).getLeft().simplify());
				div.addOperand(new NumericConstant(2));
				root.addOperand(div.simplify());
				root.addOperand(((Root)op1).getRight().simplify());
				return root.simplify();
			}
		} else {
			double n = op1.evaluate();
			// 0 and 1 square to themselves. Any other value squares the original operand, so 3
			// gives 9.
			if (n == 1 || n == 0) return new NumericConstant(n);
			return new NumericConstant(evaluate());
		}
		// All other variable operands fall back to the general list simplification.
		return super.simplify();
	}

	@Override
	public ParseRule getHandler() {
		// Each parse gets a new Square with its own operand list.
		return new Square();
	}

	@Override
	public Expression derivative() {
		// d(f²) = 2·(f·f'), so for f = 3x this gives 2·(3x·3).
		ExpressionList mult = new Multiplication();
		ExpressionList chain = new Multiplication();
		chain.addOperand(getOperand(0));
		chain.addOperand(getOperand(0).derivative());
		mult.addOperand(new NumericConstant(2));
		mult.addOperand(chain);
		return mult;
	}
}
