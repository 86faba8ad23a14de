package app.calc.core.funcs;

import app.calc.parser.rules.ParseRule;

public class Permutation extends BinaryOperator {

    public Permutation() {
        super("P");
    }
    
    @Override
    public ParseRule getHandler() {
        return new Permutation();
    }

    @Override
    public double evaluate() {
        
        //n P s = n! / (n-s)!
            //Opting to formulate without factorials
            // nPs = n * n-1 * ... * n-s+1
            
            double n = getOperand(0).evaluate();
            double s = getOperand(1).evaluate();
            
 // s > n throws a checked Exception, rethrown through sneakyThrow.
 try{if (s > n){throw new Exception();}
            
            // Returns before the sign and integer checks, so s = 0 always gives 1 when n >= 0.
            if (s == 0) { return 1; }
            
             //Throws if n or s is negative or not an integer value (infinite values fail the integer check as well)
            try{ double result;
             // Infinity fails the round check too, since Math.round caps at Long.MAX_VALUE.
             if ( (n < 0 || s < 0) || (Math.round(n) != n || Math.round(s) != s) )
                throw new RuntimeException();
             
            if (!Double.isInfinite(n) && !Double.isInfinite(s)) {
            //f(n,s) = (n-s+1) * (n-s+2) * ... * n
                result = n-s+1;
                       
            // Multiplies n-s+1 up to n. Example: 5 P 2 starts at 4, then 4*5 = 20.
            for( double factor = result + 1; factor <= n; factor++ )
                    result *= factor;
            } else {
                result = Double.NaN;
            }
            
            return result;
            }catch(RuntimeException e){throw e;}
}catch(Exception e){throw sneakyThrow(e);}
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}//End Class
