package com.jallanix.android;

/**
 * A formatted number split into its integer part, fraction part and exponent, each as text.
 */
public class EvalResult {
	String integerPart, fractionPart, exponent;

	EvalResult(String integerPart, String fractionPart, String exponent) {
		this.integerPart = integerPart;
		this.fractionPart = fractionPart;
		this.exponent = exponent;
	}
}
