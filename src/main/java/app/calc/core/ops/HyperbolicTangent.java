/*
 * Hyperbolic tangent via Math.tanh, with its derivative built as a chain-rule tree.
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Square;
import app.calc.parser.rules.ParseRule;

public class HyperbolicTangent extends PrefixOperator {

	public ParseRule getHandler() {
		return new HyperbolicTangent();
	}

	public HyperbolicTangent() {
		super("tanh");
	}

	public double evaluate() {
		return Math.tanh(getOperand(0).evaluate());
	}
	
	public Expression derivative() {
		// tanh(f)' =  f' / (cosh(f) * cosh(f))
		Division d = new Division();
		Square sq = new Square();
		HyperbolicCosine cosh = new HyperbolicCosine();
		
		// Derivative tree: Division(f', Square(HyperbolicCosine(f))), i.e. f' divided by cosh
		// squared; the operand object is shared.
		cosh.addOperand( getOperand( 0 ) );
		sq.addOperand( cosh );
		
		
		d.addOperand( super.derivative() );
		d.addOperand(sq);
			
		return d;
	}

}
