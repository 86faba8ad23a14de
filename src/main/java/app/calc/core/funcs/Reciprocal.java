/*
 * Postfix "I" giving 1 divided by the operand, so a zero operand gives infinity.
 */
package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.parser.rules.ParseRule;

public class Reciprocal extends PostfixOperator {
    @Override
    public Expression derivative() {
        ExpressionList neg = new Negation();
        ExpressionList op = new Division();
        ExpressionList sq = new Square();
        
        sq.addOperand(getOperand(0));
        op.addOperand(getOperand(0).derivative());
        op.addOperand(sq);
        
        neg.addOperand(op);
        
        return neg;
    }
    
    public Reciprocal() {
        super("I");
    }
    
    @Override
    public ParseRule getHandler() {
        return new Reciprocal();
    }

    @Override
    public double evaluate() {
        return 1 / getOperand(0).evaluate();
    }
}
