package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.parser.ArgMatch;
import app.calc.parser.ExpressionParser;
import java.util.Objects;
import java.util.Vector;

// for a right-evaluating prefix operator
public abstract class PrefixOperator extends ExpressionList {
    
    /**
     * The operator text searched for in the input; Negation's constructor sets it to "-".
     */
    protected String symbol;

    /**
     * One operand slot. The operand is everything to the right of the rightmost usable occurrence
     * of the symbol.
     */
    protected PrefixOperator(String symbol) {
        super((short) 1);
        this.symbol = symbol;
    }
    
    @Override
    public Expression parse(String text, ExpressionParser parser, Vector preprocessedArgs) {
        // lastIndexOf takes the rightmost occurrence, so the operator nearest the end is peeled
        // off first. Example: "--x" first yields the inner "-x".
        int symbolPos = text.lastIndexOf(symbol);
        // find preprocessed args and go to the last occurrence position of the symbol
        if (preprocessedArgs != null) {
             // iterate backwards (right-evaluating)
             for (int i = preprocessedArgs.size() - 1; i >= 0; i--) {
                 // if symbol position before preprocessed expr, search for last symbol position in string
                 if (symbolPos >= ((ArgMatch) preprocessedArgs.elementAt(i)).position) {
                     // if in middle of preprocessed expr, get past that expression
                     if (symbolPos < ((ArgMatch) preprocessedArgs.elementAt(i)).position
                             + ((ArgMatch) preprocessedArgs.elementAt(i)).text.length()) {
                         // The hit lies inside a span that was already parsed, so search again
                         // strictly before that span's start. Example: a span at 3 with text
                         // length 4 covers 3..6, so a hit at 5 restarts the search from 2.
                         symbolPos = text.lastIndexOf(symbol,
                                 ((ArgMatch) preprocessedArgs.elementAt(i)).position - 1);
                     }
                 }
             }
        }
        // Every occurrence lies inside a parsed span, so this operator does not apply here.
        if (symbolPos < 0) return null;
        
        // separate into operand and expression before and after operator
        int leftSideEnd = symbolPos + symbol.length() - 1;
        // Example: for "-x" with symbol "-" at 0, leftSideEnd is 0 and oper is "x".
        String oper = text.substring(leftSideEnd + 1, text.length());
        Expression theOper = null;
        // attempt to parse with preprocessed operand
        if (preprocessedArgs != null) {
            for (int i = preprocessedArgs.size() - 1; i >= 0; i--) {
                // Reuse an already-parsed span only if it starts after the symbol and its text is
                // exactly the whole operand. Iterating downward means the lowest matching index
                // wins.
                if (leftSideEnd < ((ArgMatch) preprocessedArgs.elementAt(i)).position
                        && oper.equals(((ArgMatch) preprocessedArgs.elementAt(i)).text)) {
                    theOper = ((ArgMatch) preprocessedArgs.elementAt(i)).expression;
                }
            }
        }
        
        // add operand to expression
        addOperand((theOper == null) ? parser.parse(oper, null) : theOper);
        
        // check for base case to break recursion
        if (symbolPos == 0) {
            // The symbol is at the start, so the whole text is consumed and this node is the
            // result.
            return this;
        }
        
        // initialize and populate preprocessed args vector so we don't insert an expression in place of a preprocessed expression
        if (preprocessedArgs == null) {
            preprocessedArgs = new Vector();
        } else {
            // Spans at or after the symbol are now covered by this operator's span. The i-- makes
            // up for the shift after each removal.
            for (int i = 0; i < preprocessedArgs.size(); i++) {
                if (((ArgMatch) preprocessedArgs.elementAt(i)).position >= symbolPos) {
                    preprocessedArgs.remove(i);
                    i--;
                }
            }
        }
        // Register this operator as an atom covering symbol + operand, starting at the symbol. The
        // re-parse of the full text then handles the part to its left.
        preprocessedArgs.add(new ArgMatch(Objects.requireNonNull(parser), symbol + oper, this, symbolPos));
        
        // recurse!
        return parser.parse(text, preprocessedArgs);
    }

    @Override
    public boolean matches(String text) {
        // True whenever the symbol appears anywhere, not only at the start.
        return text.contains(symbol);
    }

    @Override
    public Expression derivative() {
     try{
         // Yields only the operand's derivative; subclasses such as Negation wrap it.
         return super.getOperand(0).derivative();
        }catch(Exception e){throw e;}
    }

    @Override
    public String toString() {
        // "???" marks a node whose operand has not been added yet.
        String oper = (operands.size() > 0) ? operands.elementAt(0).toString() : "???";
        return new StringBuilder(" ( ")
                .append(symbol)
                .append(" ( ")
                .append(oper)
                .append(" ) ) ")
                .toString();
    }
}
