/*
 * Holds a signed three-digit exponent for an on-screen field and renders it both as text and as an
 * expression token. pushDigit shifts the digits left and adds the new one on the right; reset
 * restores "000" and hides the field.
 */
package com.jallanix.android;

import android.view.View;
import android.widget.TextView;

public class ExponentDisplay {
	protected boolean isNegative = false;
	protected String digits = "000";
	protected TextView valueView;
	protected View panelView;
	protected TextView labelView;
	
	/**
	 * The first character only sets the sign; up to three following characters are pushed, so
	 * "-12" on "000" gives "012", and toString then returns the prefix with "(-12)". A
	 * two-character value ending in '1' changes only the sign.
	 */
	public void setValue(String val) {
		isNegative = val.charAt(0) == '-';
		if (val.length() > 1 && !(val.length() == 2 && val.charAt(1) == '1')) {
			for (int i = 1; i<4 && i < val.length(); i++)
				pushDigit(new StringBuilder("").append(val.charAt(i)).toString());
			panelView.setVisibility(View.VISIBLE);
			valueView.setVisibility(View.VISIBLE);
			labelView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override public String toString() {
		return new StringBuilder("\ud835\udf5a").append(new StringBuilder("").append(isNegative ? new StringBuilder("(-").append(Integer.parseInt(digits)).append(")").toString() : Integer.parseInt(digits)).toString()).toString();
	}
	
	public ExponentDisplay(TextView valueView, View panelView, TextView labelView) {
		this.valueView = valueView;
		this.panelView = panelView;
		this.labelView = labelView;
		reset();
	}
	
	public void reset() {
		digits = "000";
		if (panelView.getTag() != "visible") panelView.setVisibility(View.INVISIBLE);
		else {
			valueView.setVisibility(View.INVISIBLE);
			labelView.setVisibility(View.INVISIBLE);
		}
		isNegative = false;
		refreshText();
	}
	
	public void pushDigit(String digit) {
		char[] chars = digits.toCharArray();
		chars[0] = chars[1];
		chars[1] = chars[2];
		chars[2] = digit.charAt(0);
		digits = new String(chars);
		refreshText();
	}
	
	public void refreshText() {
		valueView.setText(new StringBuilder().append(isNegative ? "-" : "").append(digits).toString());
	}
}
