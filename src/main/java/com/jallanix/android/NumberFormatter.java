/*
 * Turns a double into display text in one of four notations. formatParts formats it with
 * java.util.Formatter, normalises the locale's decimal separator to '.', and splits the text into
 * integer digits, fraction digits and exponent; formatNumber joins these parts and adds markup for
 * the power of ten.
 */
package com.jallanix.android;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;

public class NumberFormatter {
	public static String formatNumber(int format, int precision, Double val) {
		EvalResult parts = formatParts(format, precision, val);
		String fraction = parts.fractionPart;
		String before = parts.integerPart;
		String exp = parts.exponent;
		// Always inserts '.', so an empty fraction leaves a trailing point, as in "12345.".
		String text = before + "." + fraction;
		if (exp.length() > 0)
			text += "<small><small>\u00d710<sup>"+exp+"</sup></small></small>";
		return text;
	}
	
	public static EvalResult formatParts(int format, int precision, Double val) {	
		String multTX = "";
		Formatter f = new Formatter();
		DecimalFormatSymbols dcs = new DecimalFormatSymbols();
		String last = "";
		// NaN and infinities return early, with the value's text as the integer part.
		if (val.isInfinite() || val.isNaN()) return new EvalResult(val.toString(), "", "");
		switch (format) {
			case DisplaySettings.NOTATION_NORMAL: //Normal
				// %.10G gives ten significant digits, written plainly for mid-range values and
				// with E otherwise; %.9f gives nine decimals for values between 1e-9 and 1.
				multTX = (Math.abs(val)<1 && Math.abs(val)>0) ? (Math.abs(val) < 1e-9 ? f.format("%.10G", val).toString() : f.format("%.9f", val).toString()) : f.format("%.10G", val).toString();
				break;
			case DisplaySettings.NOTATION_FIXED: //Precision
				if (Math.abs(val)<1.0 && Math.abs(val)>0)
					multTX = f.format("%."+precision+"f", val).toString();
				else if (Math.abs(val)<=1e9 && Math.abs(val)>=1) {
					last = f.format("%."+precision+"f", val).toString();
					// Keeps at most 11 characters: 123456.789 at precision 6 formats as
					// "123456.789000", the point sits at index 6, and 6 + 6 > 10, so the text
					// becomes "123456.7890".
					if (last.indexOf(dcs.getDecimalSeparator())+precision > 10) last = last.substring(0, 11);
					multTX = last;
				}
				else
					multTX = f.format("%"+(precision+1)+"."+(precision+1)+"G", val).toString();				
				break;
			case DisplaySettings.NOTATION_SCIENTIFIC: //Sci
				multTX = f.format("%"+(precision+1)+"."+precision+"E", val).toString();
				break;
			case DisplaySettings.NOTATION_ENGINEERING: //Eng
				// Scales by thousands so the mantissa lies in [1, 1000); the fraction then keeps
				// precision + 1 minus the integer digit count, so 12345 at precision 2 gives
				// "12.3E+3".
				int pow = 0;
				double mantissa = Math.abs(val);
				if (mantissa!=0) {
					while (mantissa>=1E3) { pow+=3; mantissa/=1E3; }
					while (mantissa<1) { pow-=3; mantissa*=1E3; }
				}
				String mantissaTX = f.format("%"+(precision+1)+"."+(precision+1)+"f", mantissa).toString();
				int decinLoc = mantissaTX.indexOf(dcs.getDecimalSeparator());
				mantissaTX = (val < 0 ? "-" : "") + mantissaTX.substring(0,decinLoc) + 
					'.' + ((decinLoc<4 && mantissaTX.length() >= precision+2 && precision+2 >= decinLoc+1) ? mantissaTX.substring(decinLoc+1,precision+2) : "");
				multTX = mantissaTX+"E"+(pow>=0?"+":"")+pow;
				break;
		}
		multTX = multTX.replace(dcs.getDecimalSeparator(),'.');
		int decimalPoint = multTX.indexOf('.');
		int exponent = multTX.indexOf('E');
		String after;
		if (decimalPoint == -1) {
			after = "";
			if (exponent != -1) decimalPoint = exponent;
			else decimalPoint = multTX.length();
		} else {
			after = multTX.substring(decimalPoint+1, exponent==-1?multTX.length():exponent);
			if (format == DisplaySettings.NOTATION_NORMAL) {
				//Trim off trailing zeros from after
				char chr = '0';
				int count = -1;
				// count starts at -1 because the loop also reads the first non-zero digit:
				// "500000000" yields count 8 and keeps "5", while "00000" yields count 4 and keeps
				// "0", which the next line clears.
				for (int i = after.length()-1;( i >= 0 && chr == '0'); i--) { chr = after.charAt(i); count ++; }
				after = after.substring(0, after.length()-count);
				if (after.length() == 1 && after.charAt(0) == '0') after = "";
			}
		}
		String before = multTX.substring(0, decimalPoint);
		String powTX = exponent != -1 ? multTX.substring(exponent+1) : "";
		return new EvalResult(before, after, powTX);
	}
}
