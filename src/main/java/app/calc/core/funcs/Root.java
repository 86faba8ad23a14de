/*
 * Binary "R" with the root degree on the left and the radicand on the right, so 2 R 9 computes
 * 9^(1/2) = 3.
 */
package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.core.NumericConstant;
import app.calc.parser.rules.ParseRule;

public class Root extends BinaryOperator {

    public Root() {
        super("R");
    }

    @Override
    public ParseRule getHandler() {
        return new Root();
    }
    
    @Override
    public Expression derivative() {
        // treat as power function with exponent 1/x
        Power op = new Power();
        ExpressionList a = new Division();
        a.addOperand(new NumericConstant(1));
        a.addOperand(getLeft());
        op.addOperand(getRight());
        op.addOperand(a);
        return op.derivative();
    }

    @Override
    public double evaluate() {
        Expression lhs = this.getOperand(0);
        Expression rhs = this.getOperand(1);
        
        double radicand = rhs.evaluate(),
               degree = lhs.evaluate();
        // Math.pow gives NaN for a negative radicand with a fractional exponent, so 3 R -8 is NaN.
        return Math.pow(radicand, 1/degree); // the root degree is the denominator of the power
    }
}
