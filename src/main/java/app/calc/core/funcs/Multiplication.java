/*
 * Product of two operands under "*": it evaluates to the numeric product and builds the
 * product-rule derivative. simplify first simplifies both operands, then tries rules in order: a
 * constant zero factor, folding a constant into a nested product that has one constant factor,
 * dropping a factor of 1, folding two constants, and merging x^n * x into x^(n+1). getHandler goes
 * through copyTyped, so a subclass that overrides copyTyped gets fresh instances of its own type.
 */
package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.core.NumericConstant;
import app.calc.parser.rules.ParseRule;

public class Multiplication extends  BinaryOperator {

    public Multiplication() {
        super("*");
    }

    @Override
    public ParseRule getHandler() {
        return copyTyped();
    }
    
    /**
     * Returns a new empty instance. Sequence overrides this so that getHandler yields a Sequence.
     */
    public Multiplication copyTyped() {
        return new Multiplication();
    }
    
    @Override
    public Expression simplify() {
        Expression lhs = getLeft().simplify(), rhs = getRight().simplify();
        boolean varsInLhs = lhs.containsVariable(), varsInRhs = rhs.containsVariable();
        
        // x * 0 and 0 * x are zero
        double l = Double.NaN, r = Double.NaN;
        // Only a side without variables is evaluated, and only once. l and r stay NaN for a side
        // with variables, so the later r == 1 and l == 1 tests are false for that side.
        if (!varsInLhs) {
            l = lhs.evaluate();
            if (l == 0) { // lhs = 0
                return new NumericConstant(0);
            }
        }
        if (!varsInRhs) {
            r = rhs.evaluate();
            if (r == 0) { // rhs = 0
                return new NumericConstant(0);
            }
        }
        
        // handle special form: ((y * z) * x)
        if (lhs instanceof Multiplication && !varsInRhs) {
            Multiplication mulLhs = (Multiplication)lhs;
            
            // ((y * x) * z)
            if (!mulLhs.getLeft().containsVariable()) {
                ExpressionList result = new Multiplication();
                result.addOperand(new NumericConstant((mulLhs.getLeft().evaluate()) * r));
                result.addOperand(mulLhs.getRight());
                return result;
            // ((x * y) * z)
            } else if (!mulLhs.getRight().containsVariable()) {
                ExpressionList result = new Multiplication();
                result.addOperand(new NumericConstant((mulLhs.getRight().evaluate()) * r));
                result.addOperand(mulLhs.getLeft());
                return result;
            }
        }
        
        // handle special form: (y * (z * x))
        if (rhs instanceof Multiplication && !varsInLhs) {
            Multiplication mulRhs = (Multiplication)rhs;
            
            // (y * (z * x))
            if (!mulRhs.getRight().containsVariable()) {
                ExpressionList result = new Multiplication();
                result.addOperand(new NumericConstant((mulRhs.getRight().evaluate()) * l));
                result.addOperand(mulRhs.getLeft());
                return result;
            // (y * (x * z))
            } else if (!mulRhs.getLeft().containsVariable()) {
                ExpressionList result = new Multiplication();
                result.addOperand(new NumericConstant((mulRhs.getLeft().evaluate()) * l));
                result.addOperand(mulRhs.getRight());
                return result;
            }
        }
        
        // x * 1 is x
        if (!varsInRhs && r == 1) {
            return lhs;
        } else if (!varsInLhs && l == 1) { // 1 * x is x
            return rhs;
        }
        
        // constant operands simplify to constant
        if (!varsInRhs && !varsInLhs) {
            return new NumericConstant(l * r);
        }
        
        // Example: x^2 * x gives x^(2 + 1), whose exponent simplifies to 3. Only a power on the
        // left whose base equals the right operand is merged.
        if (lhs instanceof Power) {
            Power powLhs = (Power)lhs;
            
            // (x^n * x) = x^(n + 1)
            if (powLhs.getLeft().isEqual(rhs)) {
                Power result = new Power();
                ExpressionList exponent = new Addition();
                exponent.addOperand(powLhs.getRight());
                exponent.addOperand(new NumericConstant(1));
                result.addOperand(rhs);
                result.addOperand(exponent.simplify());
                return result.simplify();
            }
        }
        
        // give up; nothing more to do
        return super.simplify();
    }
    
    @Override
    public Expression derivative() {
        try{
        // product rule
        ExpressionList op = new Addition();
        ExpressionList a  = new Multiplication();
        ExpressionList b  = new Multiplication();
        
        a.addOperand(getLeft().derivative());
        a.addOperand(getRight());
        b.addOperand(getLeft());
        b.addOperand(getRight().derivative());
        
        op.addOperand(a);
        op.addOperand(b);
        
        return op;}catch(Exception e){throw e;}
    }

    @Override
    public double evaluate() {
        Expression lhs = this.getOperand(0),
                rhs = this.getOperand(1);
        return lhs.evaluate() * rhs.evaluate();
    }
}
