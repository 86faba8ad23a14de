package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.core.NumericConstant;
import app.calc.parser.rules.ParseRule;

public class Addition extends BinaryOperator {

    public Addition() {
        super("+");
    }

    @Override
    public ParseRule getHandler() {
        return new Addition();
    }
    
    @Override
    public Expression simplify() {
        Expression lhs = getLeft().simplify(), rhs = getRight().simplify();
        boolean varsInLhs = lhs.containsVariable(), varsInRhs = rhs.containsVariable();
        
        // not much simplification to be got if there are variables involved
        // add identity is 0
        double l = Double.NaN, r = Double.NaN;
        if (!varsInLhs) {
            l = lhs.evaluate();
            // 0+x returns the simplified right side unchanged.
            if (l == 0) { // case: 0+x
                return rhs;
            }
        }
        if (!varsInRhs) {
            r = rhs.evaluate();
            if (r == 0) { // case: x+0
                return lhs;
            }
        }
        
        // lhs and rhs must be constant; simplify to the sum
        if (!varsInRhs && !varsInLhs) {
            // Both sides are constant and non-zero here.
            return new NumericConstant(r + l);
        }
        
        // handle special form: ((x - y) + y)
        if (lhs instanceof Subtraction) {
            // Only a Subtraction on the left is recognised, e.g. (a-b)+b gives a. b+(a-b) is not
            // reduced.
            Subtraction subLhs = (Subtraction)lhs;
            
            // (x - y) + y = x
            if (subLhs.getRight().isEqual(rhs)) {
                return subLhs.getLeft();
            }
        }
        
        // give up; nothing more we can do
        return super.simplify();
    }
    
    @Override
    public Expression derivative() {
        try{
        // add rule
        ExpressionList op = new Addition();
        // Sum rule: the derivative of a sum is the sum of the derivatives.
        op.addOperand(getLeft().derivative());
        op.addOperand(getRight().derivative());
        
        return op;
        }catch(Exception e){throw e;}
    }

    @Override
    public double evaluate() {
        Expression lhs = this.getOperand(0),
                   rhs = this.getOperand(1);
        return lhs.evaluate() + rhs.evaluate();
    }
}
