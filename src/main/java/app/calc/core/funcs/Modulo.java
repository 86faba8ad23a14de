package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.parser.rules.ParseRule;

public class Modulo extends BinaryOperator {

    public Modulo() {
        super("$");
    }

    @Override
    public ParseRule getHandler() {
        return new Modulo();
    }
    
    @Override
    public double evaluate() {
        Expression lhs = this.getOperand(0),
                rhs = this.getOperand(1);
        
        double dividend = lhs.evaluate();
        double divisor = rhs.evaluate();
        double result = dividend % divisor;
        
        // Java's % takes the dividend's sign, so a remainder of the other sign than the divisor's
        // is moved by one divisor. Example: 7 $ -3 gives 1 - 3 = -2. A zero divisor gives NaN.
        if (result != 0 && Math.signum(result) != Math.signum(divisor)) result += divisor;
        return result;
    }
}
