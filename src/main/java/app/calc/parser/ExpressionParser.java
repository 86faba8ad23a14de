package app.calc.parser;

import app.calc.core.Expression;
import app.calc.core.NumericConstant;
import app.calc.core.RandomValue;
import app.calc.core.Variable;
import app.calc.core.binary.EulerConstant;
import app.calc.core.binary.PiConstant;
import app.calc.core.funcs.Addition;
import app.calc.core.funcs.Combination;
import app.calc.core.funcs.Division;
import app.calc.core.funcs.Factorial;
import app.calc.core.funcs.Modulo;
import app.calc.core.funcs.Multiplication;
import app.calc.core.funcs.Negation;
import app.calc.core.funcs.Percent;
import app.calc.core.funcs.Permutation;
import app.calc.core.funcs.Power;
import app.calc.core.funcs.Reciprocal;
import app.calc.core.funcs.Root;
import app.calc.core.funcs.ScientificNotation;
import app.calc.core.funcs.Sequence;
import app.calc.core.funcs.Square;
import app.calc.core.funcs.Subtraction;
import app.calc.core.ops.ArcCosine;
import app.calc.core.ops.ArcHyperbolicCosine;
import app.calc.core.ops.ArcHyperbolicSine;
import app.calc.core.ops.ArcHyperbolicTangent;
import app.calc.core.ops.ArcSine;
import app.calc.core.ops.ArcTangent;
import app.calc.core.ops.Cosine;
import app.calc.core.ops.HyperbolicCosine;
import app.calc.core.ops.HyperbolicSine;
import app.calc.core.ops.HyperbolicTangent;
import app.calc.core.ops.Log10;
import app.calc.core.ops.NaturalLog;
import app.calc.core.ops.Sine;
import app.calc.core.ops.SquareRoot;
import app.calc.core.ops.Tangent;
import app.calc.parser.rules.FunctionCallRule;
import app.calc.parser.rules.ParseRule;

import java.util.HashMap;
import java.util.Vector;

/**
 * Parses by trying each rule in turn. Rules are tried from the end of the vector backwards, so
 * rules added later win over earlier ones.
 */
public class ExpressionParser
{
	protected Vector rules = new Vector();
	protected HashMap groups;
	
	/**
	 * Static, so every parser instance shares it. The constructor clears it and normalize sets it;
	 * parse does not read it, since one call cannot tell whether another parser set it.
	 */
	protected static boolean preprocessed;
	
	/**
	 * The add order below is the reverse of the try order: Percent is tried first and the NaN
	 * constant last.
	 */
	public ExpressionParser()
	{
		NumericConstant NaN = new NumericConstant(Double.NaN);
		if(!rules.contains(NaN)) rules.add(NaN);
		
		RandomValue RAND = new RandomValue();
		if(!rules.contains(RAND)) rules.add(RAND);
		
		EulerConstant E = new EulerConstant();
		if(!rules.contains(E)) rules.add(E);
		
		PiConstant PI = new PiConstant();
		if(!rules.contains(PI)) rules.add(PI);
		
		Factorial FACT = new Factorial();
		if(!rules.contains(FACT)) rules.add(FACT);
		
		Square SQUARE = new Square();
		if(!rules.contains(SQUARE)) rules.add(SQUARE);
		
		Reciprocal RECIP = new Reciprocal();
		if(!rules.contains(RECIP)) rules.add(RECIP);
		
		Negation NEG = new Negation();
		if(!rules.contains(NEG)) rules.add(NEG);
		
		Power POW = new Power();
		if(!rules.contains(POW)) rules.add(POW);
		
		ScientificNotation EE = new ScientificNotation();
		if(!rules.contains(EE)) rules.add(EE);
		
		Sequence SEQ = new Sequence();
		if(!rules.contains(SEQ)) rules.add(SEQ);
		
		SquareRoot SQRT = new SquareRoot();
		if(!rules.contains(SQRT)) rules.add(SQRT);
		
		Log10 LOG10 = new Log10();
		if(!rules.contains(LOG10)) rules.add(LOG10);
		
		NaturalLog LN = new NaturalLog();
		if(!rules.contains(LN)) rules.add(LN);
		
		Sine SIN = new Sine();
		if(!rules.contains(SIN)) rules.add(SIN);
		
		Cosine COS = new Cosine();
		if(!rules.contains(COS)) rules.add(COS);
		
		Tangent TAN = new Tangent();
		if(!rules.contains(TAN)) rules.add(TAN);
		
		ArcSine ASIN = new ArcSine();
		if(!rules.contains(ASIN)) rules.add(ASIN);
		
		ArcCosine ACOS = new ArcCosine();
		if(!rules.contains(ACOS)) rules.add(ACOS);
		
		ArcTangent ATAN = new ArcTangent();
		if(!rules.contains(ATAN)) rules.add(ATAN);
		
		HyperbolicSine SINH = new HyperbolicSine();
		if(!rules.contains(SINH)) rules.add(SINH);
		
		HyperbolicCosine COSH = new HyperbolicCosine();
		if(!rules.contains(COSH)) rules.add(COSH);
		
		HyperbolicTangent TANH = new HyperbolicTangent();
		if(!rules.contains(TANH)) rules.add(TANH);
		
		ArcHyperbolicSine ASINH = new ArcHyperbolicSine();
		if(!rules.contains(ASINH)) rules.add(ASINH);
		
		ArcHyperbolicCosine ACOSH = new ArcHyperbolicCosine();
		if(!rules.contains(ACOSH)) rules.add(ACOSH);
		
		ArcHyperbolicTangent ATANH = new ArcHyperbolicTangent();
		if(!rules.contains(ATANH)) rules.add(ATANH);
		
		Root ROOT = new Root();
		if(!rules.contains(ROOT)) rules.add(ROOT);
		
		Division DIV = new Division();
		if(!rules.contains(DIV)) rules.add(DIV);
		
		Multiplication MULT = new Multiplication();
		if(!rules.contains(MULT)) rules.add(MULT);
		
		Modulo MOD = new Modulo();
		if(!rules.contains(MOD)) rules.add(MOD);
		
		Subtraction SUB = new Subtraction();
		if(!rules.contains(SUB)) rules.add(SUB);
		
		Addition ADD = new Addition();
		if(!rules.contains(ADD)) rules.add(ADD);
		
		Combination COMB = new Combination();
		if(!rules.contains(COMB)) rules.add(COMB);
		
		Permutation PERM = new Permutation();
		if(!rules.contains(PERM)) rules.add(PERM);
		
		FunctionCallRule FUNC = new FunctionCallRule();
		if(!rules.contains(FUNC)) rules.add(FUNC);
		
		Percent PERC = new Percent();
		if(!rules.contains(PERC)) rules.add(PERC);
		
		this.groups = new HashMap();
		
		this.preprocessed = false;
	}
	
	@SuppressWarnings("rawtypes")
	public Expression parse(String input, Vector ams)
	{
		// Every call normalizes: recursive calls from rules receive text that is already
		// normalized, which normalize leaves as it is.
		input = normalize(input);
		
		// simplify unnecessary plus symbols
		if(input.length() > 0 && input.charAt(0) == '+')
			input = input.substring(1);
		
		// masked is a copy used only for matching; handlers still receive the unmasked input.
		String masked = input;
		
		// strip out domains first so any parsing operations wont affect its contents
		if(ams != null)
		{
			// Each already-parsed bracket group is replaced by one space so rules don't match
			// operators inside it. Groups are masked from the last, so earlier positions still hold.
			for(int i = ams.size(); --i >= 0;)
			{
				int start = ((ArgMatch)ams.elementAt(i)).position;
				int end = start + ((ArgMatch)ams.elementAt(i)).text.length();
				
				if(start >= 0 && start <= masked.length() && end >= 0 && end <= masked.length())
					masked = masked.substring(0, start) + " " + masked.substring(end);
			}
		}
		
		// Percent is tried first, and group variables (inserted at index 0) last. The first
		// non-null result wins; null means no rule produced one.
		for(int i = rules.size(); --i >= 0;)
		{
			ParseRule rule = (ParseRule) rules.elementAt(i);
			if(rule.matches(masked))
			{
				Expression result = rule.getHandler().parse(input, this, ams);
				if(result != null) return result;
			}
		}
		
		return null;
	}
	
	/**
	 * addGroup must already have been called for this name, otherwise get returns null and this
	 * throws NullPointerException.
	 */
	public void addVariable(Variable var)
	{
		((VariableGroup) groups.get(var.getName())).variables.add(var);
	}
	
	/*
	 * Removes all whitespace and inserts a '#' marker wherever an operand
	 * is directly followed by a token that implies an operation.
	 */
	public static String normalize(String input)
	{
		String output = input.replaceAll("\\s+", ""); // remove all whitespace
		// noMarkerBefore lists right-hand characters that never get a marker before them;
		// markerAfter lists left-hand characters that can be followed by one.
		char[] noMarkerBefore = "0123456789.+-I*/$%^!CPR)²#<J".toCharArray();
		char[] markerAfter = ")0123456789.²!?pIe".toCharArray();

		// The bound is rechecked each pass because inserts lengthen output. Example: "(1) (2)"
		// becomes "(1)(2)" and then "(1)#(2)". ")2" stays unchanged because digits are in
		// noMarkerBefore.
		// Empty input skips the loop.
		for(int c = 0; c < output.length() - 1; c++)
		{
			// mark the implied operation between these two characters
			if(contains(output.charAt(c), markerAfter) && !contains(output.charAt(c + 1), noMarkerBefore))
			{
				output = output.substring(0, c + 1) + "#" + output.substring(c + 1);
				c++; // skip the inserted marker
			}
		}

		preprocessed = true;
		return output;
	}
	
	/**
	 * Linear scan; the arrays passed in are short.
	 */
	protected static boolean contains(char test, char[] arr)
	{
		for(char c : arr)
			if(test == c) return true;
		
		return false;
	}
	
	/**
	 * Inserts the variable at index 0 so parse tries it after every other rule. A repeated name
	 * replaces the group, dropping its registered variables. Returns this for chaining.
	 */
	public ExpressionParser addGroup(String name)
	{
		Variable var = new Variable(name);
		rules.add(0, var);
		this.groups.put(name, new VariableGroup());
		return this;
	}
	
	public VariableGroup getGroup(String name)
	{
		// Returns null for a name that was never added.
		return (VariableGroup) this.groups.get(name);
	}
}
