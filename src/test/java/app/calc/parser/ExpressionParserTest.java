/*
 * Checks the expression parser the way CalcTask drives it. Text in the parser's one-character
 * token form is parsed with an X group, the angle mode is substituted as DRG, and the result is
 * then evaluated, differentiated or normalized. Every helper stores its new parser in one shared
 * field, and slope and the derivative test set X through that parser after parsing. Malformed text
 * is expected either to parse to null or to throw once it is evaluated.
 */
package app.calc.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.calc.core.Expression;

import java.util.HashMap;

import org.junit.Test;

/**
 * The expression engine's rules: precedence, brackets, implied multiplication, prefix and postfix
 * operators, malformed input, angle modes and derivatives, as the calculator's tasks call them.
 */
public class ExpressionParserTest {
	/**
	 * Reassigned on every parse, so setting X through it only affects the expression from the
	 * latest parse.
	 */
	private ExpressionParser parser;

	// Parses as CalcTask does: an X group, then the angle mode substituted.
	private Expression parse(String text, int angleMode) {
		parser = new ExpressionParser();
		parser.addGroup("X");
		Expression expression = parser.parse(text, null);
		// A null parse is how malformed text shows up. Returning it here, without substituting,
		// lets the malformed-input test assert on the null.
		if (expression == null) return null;
		HashMap modes = new HashMap();
		// The DRG mode as the tests use it: 0 is degrees, 1 is radians and 2 is grads. For
		// example, sin90, sin(p/2) and sin100 each give 1 in their own mode.
		modes.put("DRG", angleMode);
		return expression.substitute(modes);
	}

	private double value(String text) {
		// Mode 0 is degrees, which is why tan45 gives 1 further down.
		return parse(text, 0).evaluate();
	}

	// The derivative in X, simplified, at the given X.
	private double slope(String text, double x, int angleMode) {
		// Simplifying happens before X is set, so X stays symbolic until evaluate.
		Expression derivative = parse(text, angleMode).derivative().simplify();
		parser.getGroup("X").setValue(x);
		return derivative.evaluate();
	}

	@Test
	public void precedenceAndAssociativity() {
		// Subtraction and division group from the left: (2-3)-4 = -5 and (8/2)/2 = 2. '$' is MOD,
		// so 7$3 = 1. Unary minus binds looser than ², so -2² = -4. J is the exponent operator:
		// 2J3 = 2×10³ = 2000.
		assertEquals(14, value("2+3*4"), 0);
		assertEquals(-5, value("2-3-4"), 0);
		assertEquals(2, value("8/2/2"), 0);
		assertEquals(1, value("7$3"), 0);
		assertEquals(-4, value("-2²"), 0);
		assertEquals(2000, value("2J3"), 0);
	}

	@Test
	public void bracketGroupsAreMaskedWhereTheyStand() {
		// Every bracket group must be evaluated in its own place: ((-5)+3)*(-5) = (-2)×(-5) = 10.
		assertEquals(2.5, value("((2)+3)/(2)"), 0);
		assertEquals(10, value("((-5)+3)*(-5)"), 0);
		assertEquals(21, value("(1+2)*(3+4)"), 0);
		assertEquals(6, value("((1+2))*2"), 0);
	}

	@Test
	public void impliedMultiplicationIsMarked() {
		// normalize marks implied multiplication between adjacent operands with '#' and drops the
		// space between them. Explicit operators get no '#'.
		assertEquals("2#p", ExpressionParser.normalize("2 p"));
		assertEquals("(1)#(2)", ExpressionParser.normalize("(1) (2)"));
		assertEquals("X²#X", ExpressionParser.normalize("X²X"));
		assertEquals("2+3", ExpressionParser.normalize("2+3"));
		assertEquals(14, value("2(3+4)"), 0);
		assertEquals(2 * Math.PI, value("2p"), 1e-12);
		assertEquals(2 * Math.E, value("2e"), 1e-12);
		// The same parser once more: its next input is normalized too.
		assertEquals(2 * Math.PI, parser.parse("2 p", null).evaluate(), 1e-12);
	}

	@Test
	public void prefixOperators() {
		// Prefix functions take their argument with or without brackets, so sinh1, log1000 and lne
		// (= ln e) all parse.
		assertEquals(Math.tanh(1), value("tanh(1)"), 1e-15);
		assertEquals(0.5 * Math.log(3), value("atanh(0.5)"), 1e-15);
		assertEquals(Math.sinh(1), value("sinh1"), 1e-15);
		assertEquals(Math.log(2 + Math.sqrt(5)), value("asinh2"), 1e-12);
		assertEquals(1, value("tan45"), 1e-12);
		assertEquals(3, value("log1000"), 1e-12);
		assertEquals(1, value("lne"), 1e-12);
		assertEquals(4, value("\u221A\u00AF16"), 0);
		assertEquals(5, value("-(-5)"), 0);
		// In degrees, -sin30 is -(0.5).
		assertEquals(-0.5, value("-sin30"), 1e-12);
	}

	@Test
	public void postfixOperators() {
		assertEquals(120, value("5!"), 0);
		assertEquals(0.25, value("2I²"), 0);
		assertEquals(24, value("2²!"), 0);
		assertEquals(36, value("3!²"), 0);
		// After + or -, % is a share of the left operand: 200+10% = 200+20 = 220. After *, it is
		// plain hundredths: 50×0.2 = 10. C and P give 5C2 = 10 and 5P2 = 20, and 3R8 is the cube
		// root of 8.
		assertEquals(220, value("200+10%"), 1e-12);
		assertEquals(180, value("200-10%"), 1e-12);
		assertEquals(10, value("50*20%"), 1e-12);
		assertEquals(10, value("5C2"), 0);
		assertEquals(20, value("5P2"), 0);
		assertEquals(2, value("3R8"), 1e-12);
	}

	@Test
	public void malformedExpressionsGiveNoResult() {
		// A dangling operator, a doubled operator, an unclosed bracket and empty text all parse to
		// null rather than throwing.
		assertNull(parse("3+", 0));
		assertNull(parse("2**3", 0));
		assertNull(parse("(1+2", 0));
		assertNull(parse("", 0));
		// These inputs parse but must throw on evaluate: factorial of a negative or of a
		// non-integer, and a percentage with no left operand.
		for (String text : new String[] {"(0-1)!", "2.5!", "5%"})
			try {
				value(text);
				fail(text + " evaluated");
			} catch (Exception expected) {}
	}

	@Test
	public void angleModes() {
		assertEquals(1, parse("sin90", 0).evaluate(), 1e-15);
		assertEquals(1, parse("sin(p/2)", 1).evaluate(), 1e-15);
		assertEquals(1, parse("sin100", 2).evaluate(), 1e-15);
		// Zero tolerance here means degree arguments must give exactly 0 and exactly infinity.
		assertEquals(0, parse("sin180", 0).evaluate(), 0);
		assertEquals(Double.POSITIVE_INFINITY, parse("tan90", 0).evaluate(), 0);
		// Inverse functions answer in the current mode: arcsn1 is 90 in degrees and π/2 in
		// radians, and arccs0 is 100 in grads.
		assertEquals(90, parse("arcsn1", 0).evaluate(), 1e-12);
		assertEquals(Math.PI / 2, parse("arcsn1", 1).evaluate(), 1e-12);
		assertEquals(100, parse("arccs0", 2).evaluate(), 1e-12);
		assertEquals(45, parse("arctn1", 0).evaluate(), 1e-12);
	}

	@Test
	public void derivativeRules() {
		// toString prints the simplified tree with brackets and spaces, so these checks also fix
		// its layout. (2X)² must fold its constants into 8×X.
		assertEquals("( 2 * X )", parse("X²", 0).derivative().simplify().toString());
		assertEquals("( 8 * X )", parse("(2X)²", 0).derivative().simplify().toString());
		assertEquals(24, slope("(2X)²", 3, 0), 1e-12);
		assertEquals(12, slope("X^3", 2, 0), 1e-12);
		assertEquals(-0.25, slope("1/X", 2, 0), 1e-12);
		// Product rule in radians: the derivative of X·sinX is sinX + X·cosX, which at X = 1 is
		// cos1 + sin1.
		assertEquals(Math.cos(1) * 1 + Math.sin(1), slope("X*sinX", 1, 1), 1e-12);
		assertEquals(-1, slope("-X+5", 7, 0), 0);
		assertEquals(0.5, slope("lnX", 2, 0), 1e-12);
		// XJ2 is X×100, so its slope is 100 at every X.
		assertEquals(100, slope("XJ2", 3, 0), 1e-12);
		// The expression is simplified but not differentiated, and X is set afterwards: (2×10¹)² =
		// 400.
		Expression square = parse("(2JX)²", 0).simplify();
		parser.getGroup("X").setValue(1);
		assertEquals(400, square.evaluate(), 1e-12);
		// Factorial has no derivative, so differentiating it must throw.
		try {
			parse("X!", 0).derivative();
			fail("X! has a derivative");
		} catch (RuntimeException expected) {}
	}
}
