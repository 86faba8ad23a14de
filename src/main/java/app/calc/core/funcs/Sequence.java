/*
 * Product shown as two adjacent operands under the "#" symbol. It reuses Multiplication's
 * evaluation, simplification and derivative.
 */
package app.calc.core.funcs;

import app.calc.parser.rules.ParseRule;

public class Sequence extends Multiplication {

    public Sequence() {
        super();
        symbol = "#";
    }
    
    @Override
    public ParseRule getHandler() {
        return new Sequence();
    }

    @Override
    public Multiplication copyTyped() {
        return new Sequence();
    }

    @Override
    public String toString() {
        // written as ( lhs rhs ) without the symbol
        try {
            String lhs = getLeft().toString();
            String rhs = getRight().toString();
            return "( " + lhs + " " + rhs + " )";
        } catch (Exception e) {
            return "???";
        }
    }
}
