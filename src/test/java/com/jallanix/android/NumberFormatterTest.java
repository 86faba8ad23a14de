/*
 * Checks how NumberFormatter splits a double into integer part, fraction part and exponent for
 * notations 0 to 3 at a given precision, and how formatNumber renders those parts as text with the
 * exponent as a superscript.
 */
package com.jallanix.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Notation and precision: normal, FIX, SCI and ENG, as the display and the FSE/TAB dialog use them.
 */
public class NumberFormatterTest {

	/**
	 * Joins the three parts with "|" so one string compares them all; an empty field means that
	 * part came back empty.
	 */
	private static String parts(int notation, int precision, double value) {
		EvalResult result = NumberFormatter.formatParts(notation, precision, value);
		return result.integerPart + "|" + result.fractionPart + "|" + result.exponent;
	}

	@Test
	public void normalNotationTrimsZerosAndSwitchesToAnExponent() {
		assertEquals("14||", parts(0, 9, 14));
		assertEquals("0|5|", parts(0, 9, 0.5));
		assertEquals("0|666666667|", parts(0, 9, 2.0 / 3));
		// At precision 9, normal notation shows 1e-12 as mantissa 1 with exponent -12 and no
		// fraction digits.
		assertEquals("1||-12", parts(0, 9, 1e-12));
		assertEquals("1||+15", parts(0, 9, 1e15));
		assertEquals("NaN||", parts(0, 9, Double.NaN));
		assertEquals("-Infinity||", parts(2, 3, Double.NEGATIVE_INFINITY));
	}

	@Test
	public void fixedNotationKeepsThePrecision() {
		assertEquals("0|67|", parts(1, 2, 2.0 / 3));
		assertEquals("14|00|", parts(1, 2, 14));
		assertEquals("123456|7890|", parts(1, 6, 123456.78901));
		// Fixed notation still moves 1e15 to an exponent, keeping two fraction digits.
		assertEquals("1|00|+15", parts(1, 2, 1e15));
	}

	@Test
	public void scientificAndEngineeringNotations() {
		assertEquals("1|235|+04", parts(2, 3, 12345));
		// Engineering keeps the exponent a multiple of three, so -0.00042 gives -420 times ten to
		// -6.
		assertEquals("-420|0|-6", parts(3, 3, -0.00042));
		assertEquals("12|34|+3", parts(3, 3, 12345));
		assertEquals("0|000|+0", parts(3, 3, 0));
	}

	@Test
	public void formatNumberAddsTheExponentAsASuperscript() {
		// The point is kept even when the fraction part is empty.
		assertEquals("5.", NumberFormatter.formatNumber(0, 9, 5.0));
		assertEquals("1.235<small><small>\u00d710<sup>+04</sup></small></small>", NumberFormatter.formatNumber(2, 3, 12345.0));
	}
}
