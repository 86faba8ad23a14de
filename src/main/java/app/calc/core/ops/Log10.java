/*
 * Base-10 logarithm via Math.log10, with a derivative tree f' / (ln(10) * f).
 */
package app.calc.core.ops;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Multiplication;
import app.calc.parser.rules.ParseRule;

public class Log10 extends PrefixOperator {

	public ParseRule getHandler() {
		return new Log10();
	}

	public Log10() {
		super("log");
	}

	public double evaluate() {
		return Math.log10(getOperand(0).evaluate());
	}

	public Expression derivative() {
		// log(f)' = f'/(2.303*f)

		Division d = new Division();
		Multiplication m = new Multiplication();
		// ln(10), about 2.303, is kept in the tree as a NaturalLog of the constant 10 rather than
		// as a literal.
		NaturalLog ln = new NaturalLog(); //2.303
		ln.addOperand(new NumericConstant( 10.0));
		m.addOperand(ln);
		m.addOperand(getOperand(0));
		
		d.addOperand(super.derivative());
		d.addOperand(m);

		return d;
	}

}
