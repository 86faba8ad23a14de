/*
 * Unary minus written as a leading "-": it evaluates to the operand times -1, differentiates to
 * the negated derivative of the operand, and removes a double negation when simplified.
 */
package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.core.ops.PrefixOperator;
import app.calc.parser.rules.ParseRule;

public class Negation extends PrefixOperator {
    @Override
    public Expression derivative() { // negate the derivative of the input
       ExpressionList op = new Negation();
       op.addOperand(super.derivative());
       return op;
    }
    
    public Negation() {
        super("-");
    }
    
    @Override
    public ParseRule getHandler() {
        return new Negation();
    }

    @Override
    public Expression simplify() {
        // check for double negative + simplify recursively
        Expression op = getOperand(0).simplify();
        // Example: - ( - x ) returns x directly instead of building a new node.
        if (op instanceof Negation) {
            // move this operand up in the tree, don't recurse
            return ((Negation)op).getOperand(0);
        }
        
        // nothing to simplify here
        return super.simplify();
    }
    
    @Override
    public boolean matches(String text) {
        if (text.length() < 1) {
            return false;
        }
        return (text.charAt(0) == '-');
    }
    
    @Override
    public double evaluate() {
        return getOperand(0).evaluate() * -1;
    }

    @Override
    public String toString() {
        String oper = (operands.size() > 0) ? operands.elementAt(0).toString() : "???";
        return new StringBuilder(" ( ")
                .append(symbol)
                .append(" ")
                .append(oper)
                .append(" ) ")
                .toString();
    }
}
