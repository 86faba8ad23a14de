/*
 * Parses and prints operators written after one operand, such as a square. parse splits the text
 * at the last occurrence of the symbol, then reuses a matching parsed operand or parses the text
 * before the symbol. When more text follows the symbol, it records this node as an ArgMatch and
 * re-parses the whole text with those matches.
 */
package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.parser.ArgMatch;
import app.calc.parser.ExpressionParser;

import java.util.Objects;
import java.util.Vector;

/**
 * Parent class to handle parsing and representations of postfix operators like square
 *
 */
public abstract class PostfixOperator extends ExpressionList {
	/**
	 * String that triggers this operator
	 */
	protected String symbol;
	
	/**
	 * Constructor taking the operator symbol
	 */
	protected PostfixOperator(String symbol) {
		super((short)1);
		this.symbol = symbol;
	}

	@Override
	public Expression parse(String text, ExpressionParser parser,	Vector argMatches) {
		// The last occurrence is the split point, so in "x²²" the operand text is "x²". The text
		// must contain the symbol, as matches checks; with an index of -1, substring throws.
		int index = text.lastIndexOf(symbol);
		String argString = text.substring(0, index);
		Expression arg = null;
		if (argMatches != null) {
			for (int i = argMatches.size() - 1; i >= 0 ; --i) {
				// The loop takes a stored match whose text equals the operand text and which ends
				// before the symbol. It runs from the end down, so the earliest such match in the
				// vector wins.
				if (index > ((ArgMatch)argMatches.elementAt(i)).position + 
						((ArgMatch)argMatches.elementAt(i)).text.length() - 1 && argString.equals(
								((ArgMatch)argMatches.elementAt(i)).text))
					arg = ((ArgMatch)argMatches.elementAt(i)).expression;
			}
		}
		// With no reusable match, the operand text is parsed fresh, without matches.
		addOperand(arg == null ? parser.parse(argString, null) : arg);
		
		// If the symbol ends the text, this node is the whole result.
		if (index == text.length() - 1)
			return this;
		else if (argMatches == null)
			argMatches = new Vector();
		else for (int i = 0; i < argMatches.size(); ++i)
			if (((ArgMatch)argMatches.elementAt(i)).position < index) {
				// This drops matches that start before the symbol; decrementing i rechecks the
				// element that shifts into slot i.
				argMatches.remove(i);
				--i;
			}
		// This registers the text "operand+symbol" as already parsed into this node, so the
		// re-parse of the full text can substitute it.
		argMatches.add(new ArgMatch(Objects.requireNonNull(parser), 
				new StringBuilder(argString).append(symbol).toString(), this, 0));
		return parser.parse(text, argMatches);
	}

	@Override
	public boolean matches(String text) {
		return text.contains(symbol);
	}

	@Override
	public String toString() {
		// "???" stands in for an operand that has not been added yet.
		return "( " + (operands.size() > 0 ? operands.elementAt(0).toString() : "???") +
				symbol + " )";
	}
	
	@Override
	public Expression derivative() {
		// The base operator has no derivative, so subclasses such as Square override this.
		throw new RuntimeException();
	}
}
