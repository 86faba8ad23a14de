/*
 * Postfix "%" whose meaning depends on the operator directly inside its operand. A product is
 * divided by 100 and a quotient is multiplied by 100. A sum or difference raises or lowers its
 * left value by the right value as a percentage of it. Any other operand throws a checked
 * Exception that is not declared.
 */
package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.parser.rules.ParseRule;

public class Percent extends PostfixOperator {
    public Percent() {
        super("%");
    }

    @Override
    public ParseRule getHandler() {
        return new Percent();
    }

    @Override
    public double evaluate() {
        try{
        // the percentage is applied according to the operation it ends
        Expression arg = super.getOperand(0);
        try{
        // Sequence is a Multiplication, so it also takes this branch.
        if (arg instanceof Multiplication) {
            return arg.evaluate() / 100;
        } else if (arg instanceof Division) {
            return arg.evaluate() * 100;
        } else if (arg instanceof Addition) {
            double base = ((Addition) arg).getLeft().evaluate();
            double percentage = ((Addition) arg).getRight().evaluate();
            return percentage * base / 100 + base;
        } else if (arg instanceof Subtraction) {
            double base = ((Subtraction) arg).getLeft().evaluate();
            double percentage = ((Subtraction) arg).getRight().evaluate();
            return base - percentage * base / 100;
        }
        throw new Exception();
        }catch(Exception e){throw e;}
        }catch(Exception e){throw sneakyThrow(e);}
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
