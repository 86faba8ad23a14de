package app.calc.core.funcs;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.parser.rules.ParseRule;

/**
 * a J b means a * 10^b, e.g. 2J3 = 2000. Simplification and the derivative are those of that
 * product, since Power's rules are for a^b.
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
    
    // a J b as the product a * 10^b
    private Multiplication product() {
        Multiplication product = new Multiplication();
        Power power = new Power();
        power.addOperand(new NumericConstant(10));
        power.addOperand(getRight());
        product.addOperand(getLeft());
        product.addOperand(power);
        return product;
    }

    @Override
    public Expression simplify() {
        return product().simplify();
    }

    @Override
    public Expression derivative() {
        return product().derivative();
    }
    
    @Override
    public double evaluate() {
        Expression lhs = this.getOperand(0),
                rhs = this.getOperand(1);
        return lhs.evaluate() * Math.pow(10, rhs.evaluate());
    }
}
