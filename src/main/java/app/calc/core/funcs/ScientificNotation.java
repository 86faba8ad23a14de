package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.parser.rules.ParseRule;

/**
 * a J b means a * 10^b, e.g. 2J3 = 2000. Simplification and the derivative come from Power.
 */
public class ScientificNotation extends Power {

    public ScientificNotation() {
        super();
        symbol = "J";
    }

    @Override
    public ParseRule getHandler() {
        return new ScientificNotation();
    }

    @Override
    public Power copyTyped() {
        // Keeps the subtype when Power code asks for a fresh instance.
        return new ScientificNotation();
    }
    
    @Override
    public double evaluate() {
        Expression lhs = this.getOperand(0),
                rhs = this.getOperand(1);
        return lhs.evaluate() * Math.pow(10, rhs.evaluate());
    }
}
