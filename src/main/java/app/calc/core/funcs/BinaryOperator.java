package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.parser.ArgMatch;
import app.calc.parser.ExpressionParser;
import java.util.Vector;

/**
 * Two operands, split at the rightmost occurrence of the symbol that is not inside a preprocessed
 * span.
 */
public abstract class BinaryOperator extends ExpressionList {
    
    protected String symbol;

    protected BinaryOperator(String symbol) {
        super((short) 2);
        this.symbol = symbol;
    }
    
    @Override
    public Expression parse(String text, ExpressionParser parser, Vector preprocessedArgs) {
        int symbolPos = text.lastIndexOf(symbol);
        // A symbol at index 0 is left to prefix operators. At least three characters are needed
        // for left, symbol and right; anything else returns null.
        if (symbolPos > 0 && text.length() >= 3) {
            // find preprocessed args and go to the last occurrence position of the symbol
            if (preprocessedArgs != null) {
                 // iterate backwards (right-evaluating)
                 for (int i = preprocessedArgs.size() - 1; i >= 0; i--) {
                     // if symbol position before preprocessed expr, search for last symbol position in string
                     if (symbolPos >= ((ArgMatch) preprocessedArgs.elementAt(i)).position) {
                         // if in middle of preprocessed expr, get past that expression
                         if (symbolPos < ((ArgMatch) preprocessedArgs.elementAt(i)).position
                                 + ((ArgMatch) preprocessedArgs.elementAt(i)).text.length()) {
                             // The hit lies inside a parsed span, so search again before the start
                             // of that span.
                             symbolPos = text.lastIndexOf(symbol,
                                     ((ArgMatch) preprocessedArgs.elementAt(i)).position - 1);
                         }
                     }
                 }
            }
            // Every occurrence lies inside a parsed span, so there is no split here.
            if (symbolPos < 0) return null;

            // separate into left and right hand components
            String left = text.substring(0, symbolPos);
            // The right side starts one character after the symbol, so the split relies on a
            // one-character symbol. Example: "a+bc" gives left "a" and right "bc".
            String right = text.substring(symbolPos + 1, text.length());
            Expression theLeft = null, theRight = null;
            // attempt to parse with preprocessed left operand
            if (preprocessedArgs != null) {
                for (int i = preprocessedArgs.size() - 1; i >= 0; i--) {
                    // A span stands in for the left side only if it ends before the symbol and its
                    // text equals the whole left string.
                    if (symbolPos > ((ArgMatch) preprocessedArgs.elementAt(i)).position
                            + ((ArgMatch) preprocessedArgs.elementAt(i)).text.length() - 1
                            && left.equals(((ArgMatch) preprocessedArgs.elementAt(i)).text)) {
                        theLeft = ((ArgMatch) preprocessedArgs.elementAt(i)).expression;
                    }
                    // A span stands in for the right side only if it starts after the symbol and
                    // its text equals the whole right string.
                    if (symbolPos < ((ArgMatch) preprocessedArgs.elementAt(i)).position
                            && right.equals(((ArgMatch) preprocessedArgs.elementAt(i)).text)) {
                        theRight = ((ArgMatch) preprocessedArgs.elementAt(i)).expression;
                    }
                }
            }

            // parse the lhs and add it
            if (theLeft != null) {
                addOperand(theLeft);
            } else {
                Expression parsed = parser.parse(left, null);
                
                // parsed is null for discarded expressions
                if (parsed == null) {
                    // A null from the parser means the split was discarded; the null is passed on
                    // to the caller.
                    return null;
                } else {
                    addOperand(parsed);
                }
            }

            // parse the rhs and add it
            if (theRight != null) {
                addOperand(theRight);
            } else {
                Expression parsed = parser.parse(right, null);
                
                // parsed is null for discarded expressions
                if (parsed == null) {
                    return null;
                } else {
                    addOperand(parsed);
                }
            }
            
            // both operands are parsed, so no recursive call is needed here
            return this;
        }
        return null;
    }
    
    @Override
    public boolean matches(String text) {
        // Requiring the last occurrence to be past index 0 keeps "-x" from matching as a binary
        // minus, while "-a-b" still matches.
        boolean hasSymbol = text.contains(symbol),
                notLeading = (text.lastIndexOf(symbol) != 0);
        return hasSymbol && notLeading;
    }

    @Override
    public Expression derivative() {
        // no derivative rule for a generic binary operator
        throw sneakyThrow(new Exception());
    }
    
    /**
     * Operand 0 is the text left of the symbol.
     */
    public Expression getLeft() {
        return getOperand(0);
    }
    
    /**
     * Operand 1 is the text right of the symbol.
     */
    public Expression getRight() {
        return getOperand(1);
    }

    @Override
    public String toString() {
        String lhs = (operands.size() > 0) ? operands.elementAt(0).toString() : "???";
        String rhs = (operands.size() > 1) ? operands.elementAt(1).toString() : "???";
        // Fully parenthesised output, so nesting stays readable without precedence rules.
        return "( " + lhs + " " + symbol + " " + rhs + " )";
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable escapes unchanged. The
        // declared return type lets callers write "throw sneakyThrow(e)" to end a branch.
        throw (T) thrown;
    }
}
