package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.core.NumericConstant;
import app.calc.parser.rules.ParseRule;

public class Division extends BinaryOperator {

    public Division() {
        super("/");
    }
    
    @Override
    public ParseRule getHandler() {
        return new Division();
    }

    @Override
    public Expression simplify() {
        // Operands are simplified first, so the rules below see reduced forms.
        Expression lhs = getLeft().simplify(), rhs = getRight().simplify();
        boolean varsInLhs = lhs.containsVariable(), varsInRhs = rhs.containsVariable();
        
        // 0/x simplifies to 0
        double l = Double.NaN, r = Double.NaN;
        if (!varsInLhs) {
            l = lhs.evaluate();
            if (l == 0) { // lhs = 0
                // Checked before the divisor, so a constant zero numerator wins even over a zero
                // divisor.
                return new NumericConstant(0);
            }
        }
        if (!varsInRhs) {
            r = rhs.evaluate();
            if (r == 0) { // rhs = 0
                // A constant zero divisor gives what evaluate gives: the numerator's signed
                // infinity, or the division itself while the numerator holds variables.
                return varsInLhs ? super.simplify() : new NumericConstant(l / r);
            }
        }
        
        // x/1 simplifies to x
        if (!varsInRhs && r == 1) {
            return lhs;
        } else if (!varsInLhs && l == 1) { // 1/x to reciprocal of x
            // 1/x becomes a Reciprocal node wrapping the simplified denominator.
            ExpressionList reciprocal = new Reciprocal();
            reciprocal.addOperand(rhs);
            return reciprocal;
        }
        
        // constant operands simplify to constant
        if (!varsInRhs && !varsInLhs) {
            // Both sides constant. IEEE rules apply to the result.
            return new NumericConstant(l / r);
        }
        
        // x/x = 1
        if (lhs.isEqual(rhs)) {
            return new NumericConstant(1);
        }
        
        // not much simplification to be got
        return super.simplify();
    }
    
    @Override
    public Expression derivative() {
        // Quotient rule: (f'g - fg') / g^2, with g the right operand.
        try{
            // quotient rule
        ExpressionList op = new Division();
        ExpressionList sub = new Subtraction();
        ExpressionList mulA = new Multiplication();
        ExpressionList mulB = new Multiplication();
        ExpressionList rhsSquared = new Square();
        
        mulA.addOperand(getLeft().derivative());
        mulA.addOperand(getRight());
        mulB.addOperand(getLeft());
        mulB.addOperand(getRight().derivative());
        rhsSquared.addOperand(getRight());
        
        sub.addOperand(mulA);
        sub.addOperand(mulB);
        
        op.addOperand(sub);
        op.addOperand(rhsSquared);
        
        return op;
        }catch(Exception e){throw e;}
    }

    @Override
    public double evaluate() {
        Expression lhs = this.getOperand(0),
                rhs = this.getOperand(1);
        // Double division: a zero divisor yields infinity or NaN and never throws.
        return lhs.evaluate() / rhs.evaluate();
    }
}
