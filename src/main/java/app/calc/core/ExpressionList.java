package app.calc.core;

import java.util.HashMap;
import java.util.Vector;

import app.error.MissingOperandException;

/**
 * Expression with a variable number of operands. The implementation uses a
 * vector, but instances are restricted to the capacity given on
 * construction
 */
public abstract class ExpressionList implements Expression {

	protected Vector operands = null;

	/**
	 * This capacity is the hard operand limit that addOperand enforces, not just a sizing hint.
	 */
	protected ExpressionList(short maxOperands) {
		operands = new Vector(maxOperands);
	}

	// Expression implementation
	public Expression simplify() {

		// Sized to the current operand count, so after simplify addOperand rejects any further
		// operand. The list is changed in place and this node is returned.
		Vector simpleOperands = new Vector(operands.size());

		for (int i = 0; i < operands.size(); i++)
			simpleOperands.add(((Expression) operands.elementAt(i)).simplify());
		operands = simpleOperands;
		return this;
	}

	/**
	 * accessor to the underlying vector implementation; throws a
	 * MissingOperandException if there is no operand at the given index
	 */
	public Expression getOperand(final int index) {

		if (index < 0 || index >= operands.size())
			throw new MissingOperandException(toString());
		return (Expression) operands.elementAt(index);
	}

	public Expression substitute(HashMap symbols) {

		// An exception from one operand is swallowed so the remaining operands are still
		// substituted.
		for (int i = 0; i < operands.size(); i++)
			try {

				((Expression) operands.elementAt(i)).substitute(symbols);

			} catch (Exception x) {
				// just move on
			}
		return this;
	}

	/**
	 * @return <b>true</b> if given expression is of the same class and all its
	 *         operands are equal to those of this expression
	 */
	public boolean isEqual(Expression e) {

		// getClass().isInstance accepts this exact class or a subclass of it.
		if (!(e instanceof ExpressionList) || !getClass().isInstance(e))
			return false;

		boolean equal = true;
		// check if operands are equal

		for (int i = 0; i < operands.size() && equal; i++)
			if (!((Expression) operands.elementAt(i)).isEqual((Expression) ((ExpressionList) e).operands
					.elementAt(i)))
				equal = false;

		return equal;
	}

	/**
	 * adds the specified expression as a operand of this expression
	 */
	public ExpressionList addOperand(Expression e) {

		// A Vector would grow on its own; this check keeps the count within the construction
		// capacity.
		if (operands.size() >= operands.capacity())
			throw new RuntimeException(new StringBuilder("No more than ").append(
					operands.capacity()).append(" operands").toString());
		operands.add(e);
		return this;
	}

	/** true if any of the operands contains a variable */
	public boolean containsVariable() {

		// An empty list is false, and the scan stops at the first true operand.
		boolean anyVariable = false;
		// iterates over all operands until one is found to be true
		for (int i = 0; !anyVariable && i < operands.size(); i++)
			anyVariable = ((Expression) operands.elementAt(i)).containsVariable();

		return anyVariable;
	}
}
