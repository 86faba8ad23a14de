package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.ExpressionList;
import app.calc.core.NumericConstant;
import app.calc.core.ops.NaturalLog;
import app.calc.parser.rules.ParseRule;

public class Power extends BinaryOperator {

    public Power() {
        super("^");
    }

    @Override
    public ParseRule getHandler() {
        // Goes through copyTyped so subclasses hand out their own type.
        return copyTyped();
    }
    
    public Power copyTyped() {
        return new Power();
    }
    
    @Override
    public Expression simplify() {
        Expression lhs = getLeft().simplify(), rhs = getRight().simplify();
        boolean varsInLhs = lhs.containsVariable(), varsInRhs = rhs.containsVariable();
        
        // 0^x is zero, x^0 is 1 and x^1 is x
        double r = Double.NaN;
        // Tested before the exponent rules, so a constant zero base returns 0 even when the
        // exponent is 0. A negative constant exponent is left to the fold below (infinity).
        if (!varsInLhs && lhs.evaluate() == 0 && (varsInRhs || rhs.evaluate() >= 0)) {
            return new NumericConstant(0);
        } else if (!varsInRhs) {
            r = rhs.evaluate();
            if (r == 0) {
                return new NumericConstant(1);
            } else if (r == 1) {
                return lhs;
            }
        }

        // constant operands simplify to constant
        if (!varsInRhs && !varsInLhs) {
            // Both operands are constant, so the power folds to its value.
            return new NumericConstant(this.evaluate());
        }
        
        // handle x^2
        if (!varsInRhs && r == 2) {
            // Rewritten as Square and simplified again.
            ExpressionList result = new Square();
            result.addOperand(lhs);
            return result.simplify();
        }
        
        // handle x^-1
        if (!varsInRhs && r == -1) {
            // An exponent of -1 is rewritten as Reciprocal and simplified again.
            ExpressionList result = new Reciprocal();
            result.addOperand(lhs);
            return result.simplify();
        }
        
        // (-x)^y
        if (lhs instanceof Negation && !varsInRhs) {
            // if y is even, this is basically x^y
            if (r % 2 == 0) {
                Power result = new Power();
                result.addOperand(((Negation) lhs).getOperand(0).simplify());
                result.addOperand(new NumericConstant(r));
                return result.simplify();
            }
        }
        
        // give up; nothing more to be done
        return super.simplify();
    }
    
    @Override
    public Expression derivative() {
        // power rule = y * x^(y - 1) * x' + y' * x^y * ln(x)
        Multiplication op = new Multiplication();
        
        // Built as x^(y-1) * (y*x' + x*y'*ln x). Expanding this gives the power rule stated above.
        ExpressionList a_exp = new Power();
        ExpressionList a_sub = new Subtraction();
        a_sub.addOperand(getRight());
        a_sub.addOperand(new NumericConstant(1));
        a_exp.addOperand(getLeft());
        a_exp.addOperand(a_sub);
        
        ExpressionList a2 = new Multiplication();
        a2.addOperand(getRight());
        a2.addOperand(getLeft().derivative());
        
        ExpressionList b_mul = new Multiplication();
        b_mul.addOperand(getLeft());
        b_mul.addOperand(getRight().derivative());
        
        ExpressionList b2 = new NaturalLog();
        b2.addOperand(getLeft());
        
        ExpressionList b = new Multiplication();
        b.addOperand(b_mul);
        b.addOperand(b2);
        
        ExpressionList a = new Addition();
        a.addOperand(a2);
        a.addOperand(b);
        
        op.addOperand(a_exp);
        op.addOperand(a);
        return op;
    }

    @Override
    public double evaluate() {
        Expression lhs = this.getOperand(0),
                rhs = this.getOperand(1);
        return Math.pow(lhs.evaluate(), rhs.evaluate());
    }
}
