/*
 * Computes the factorial of the postfix "!" operand, throwing a RuntimeException for a negative or
 * fractional value.
 */
package app.calc.core.funcs;

import app.calc.parser.rules.ParseRule;

public class Factorial extends PostfixOperator {

    public Factorial() {
        super("!");
    }
    
    @Override
    public ParseRule getHandler() {
        return new Factorial();
    }

    
    @Override
    public double evaluate() {
        double result = getOperand(0).evaluate();
        try{
        if( result < 0 || (Math.round(result) != result) )
                throw new RuntimeException();  //only non-negative integers have a factorial
        double i = 2;
        if( result < 2 ) {
            // 0 and 1 give 1
            result = 1;
        } else if( !Double.isInfinite(result) ) {
            double product;
            // Multiplies 2, 3, ... up to the operand, so 5 gives 120, and stops once the product
            // overflows to infinity, as it does for operands above 170.
            for( product = 1; i <= result && !Double.isInfinite(product); product *= i, i++ ) {}
            result = product;
        }
        return result;
        }catch(RuntimeException ex){
            throw ex;
        }
    }
}
