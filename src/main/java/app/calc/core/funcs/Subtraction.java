/*
 * Binary "-" giving left minus right. simplify drops a constant zero subtrahend and folds two
 * constants into one. 0 - x is not rewritten, because only the right side is tested for zero. The
 * derivative is the difference of the operands' derivatives.
 */
package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.core.NumericConstant;
import app.calc.parser.rules.ParseRule;

public class Subtraction extends BinaryOperator {

    public Subtraction() {
        super("-");
    }
    
    @Override
    public ParseRule getHandler() {
        return new Subtraction();
    }
    
    @Override
    public Expression simplify() {
        Expression lhs = getLeft().simplify(), rhs = getRight().simplify();
        boolean varsInLhs = lhs.containsVariable(), varsInRhs = rhs.containsVariable();
        
        // x-0 = x
        double r = Double.NaN;
        // r stays NaN when the right side has variables, and its value is reused in the constant
        // fold so that side is evaluated only once.
        if (!varsInRhs) {
            r = rhs.evaluate();
            if (r == 0) {
                // Example: (x + 1) - 0 returns the simplified x + 1.
                return lhs;
            }
        }  
        
        // lhs and rhs must be constant; simplify to the difference
        if (!varsInRhs && !varsInLhs) {
            return new NumericConstant(lhs.evaluate() - r);
        }
        
        // give up; nothing more to be done
        return super.simplify();
    }
    
    @Override
    public Expression derivative() {
        try{
        // a' - b'
        
        ExpressionList op = new Subtraction();
                
        op.addOperand(getLeft().derivative());
        op.addOperand(getRight().derivative());
        
        return op;}catch(Exception e){throw e;}
    }
    
    @Override
    public double evaluate() {
        Expression lhs = this.getOperand(0),
                rhs = this.getOperand(1);
        return lhs.evaluate() - rhs.evaluate();
    }
}
