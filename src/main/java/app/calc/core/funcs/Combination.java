package app.calc.core.funcs;

import app.calc.parser.rules.ParseRule;

/**
 * n C k is the number of k-element subsets of n. Example: 5 C 2 = 10.
 */
public class Combination extends BinaryOperator {

    public Combination() {
        super("C");
    }
    
    @Override
    public ParseRule getHandler() {
        return new Combination();
    }

    @Override
    public double evaluate() {
        
           //n C k  = n! / (k! * (n-k)!)
            //Opting to formulate without factorials
            //Below implementation assumes the input n, k are non negative integers
            
            double n = getOperand(0).evaluate();
            double k = getOperand(1).evaluate();
            
        // k > n throws a checked Exception, rethrown by the outer catch through sneakyThrow.
        try{    if (k > n){throw new Exception();}
            double result = 1;
            if (k == 0) {
                // Returns before the sign and integer checks, so any n >= 0 with k = 0 yields 1.
                return 1;
            }
            
            //Throws if n or k is negative or not an integer value (infinite values fail the integer check as well)
            try{
             if ( (n < 0 || k < 0) || (Math.round(n) != n || Math.round(k) != k) )
                throw new RuntimeException();
             if (!Double.isInfinite(n) && !Double.isInfinite(k)) {
              // With n == k the loop is skipped and result stays 1.
              if( n != k ) {
            //n/1 * (n-1)/2 * ... calculated down to max(k,n-k)
                k = Math.max(k,n-k);
                result = 1;
            for( double factor = n; factor > k; --factor )
                result *= (factor / ( (n-factor+1) ) ) ;
              }
             } else {
                result = Double.NaN;
             }
            return result;
            }catch(RuntimeException e){throw e;}
            }catch(Exception e ) { throw sneakyThrow(e); }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
