/*
 * Holds the number being typed or shown and renders it into a text view. Digits arrive through
 * inputDigit and are kept as integer and fraction strings, with an ExponentDisplay for the
 * exponent. The mode field decides which part the next digit or backspace changes. setValue fills
 * the parts from a formatted number, updateDisplay writes them with grouping and sign, and
 * toString gives the entry as expression text. setAngleMode and setNotation only switch indicator
 * views found through the display's root view.
 */
package com.jallanix.android;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jallanix.R;

public class DisplaySettings {
    protected TextView display;
    /**
     * MODE_INIT and MODE_RESULT are the idle states; INTEGER, FRACTION and EXPONENT say which part
     * is being typed.
     */
    protected int mode = MODE_INIT;
    public static final int MODE_INTEGER = 1;
    public static final int MODE_FRACTION = 3;
    public static final int MODE_EXPONENT = 2;
    protected int idleMode = -1;
    protected static final int MODE_INIT = 0, MODE_RESULT = 4;
    protected int notationMode = 0;
    public static final int NOTATION_NORMAL = 0, NOTATION_FIXED = 1,
            NOTATION_ENGINEERING = 3, NOTATION_SCIENTIFIC = 2;
 
    boolean negative = false, grouping = true, apostropheGrouping = false;
 
	protected int precision = 1;
	protected int angleMode = 0;

	String integerPart, fractionPart;
	ExponentDisplay exponent;
	Double value;

    public DisplaySettings(TextView display, TextView exponentView,
			View exponentBox, TextView exponentLabel) {
		this.display = display;

		this.exponent = new ExponentDisplay(exponentView, exponentBox,
				exponentLabel);
    }

	/**
	 * Removes one typed character from the part selected by mode and redraws; returns false only
	 * when there was nothing left to remove.
	 */
	public boolean backspace() {
		if (this.mode == MODE_EXPONENT) {
			boolean exponentSet = true;
			// The exponent always holds three digits, so "000" means nothing typed; then a minus
			// sign is cleared first, and only after that is the exponent left.
			if (exponent.digits.equals("000")) {
				if (exponent.isNegative) {
					exponent.isNegative = false;
					exponent.refreshText();
				} else
					exponentSet = false;
			} else {
				// Shifts the digits right to drop the last one typed, e.g. "123" becomes "012".
				char[] expChars = exponent.digits.toCharArray();
				expChars[2] = expChars[1];
				expChars[1] = expChars[0];
				expChars[0] = '0';
				exponent.digits = new String(expChars);
				exponent.refreshText();
			}
			if (!exponentSet) {
				this.exponent.reset();
				mode = idleMode;
				return true;
			}
			return true;
		} else if (this.mode == MODE_INTEGER) {
			if (!integerPart.equals("")) {
				if (integerPart.length() > 1)
					integerPart = integerPart.substring(0,
							integerPart.length() - 1);
				else
					integerPart = "";
				updateDisplay();
				return true;
			}
		} else if (this.mode == MODE_FRACTION) {
			if (!fractionPart.equals("")) {
				if (fractionPart.length() > 1)
					fractionPart = fractionPart.substring(0,
							fractionPart.length() - 1);
				else {
					fractionPart = "";
					mode = MODE_INTEGER;
				}
				updateDisplay();
				return true;
			} else {
				mode = MODE_INTEGER;
				return backspace();
			}
		}
		
		// Reached when no digit was removed, e.g. an empty integer part or an idle mode; the minus
		// sign is the last thing to remove.
		if (negative && mode != MODE_EXPONENT) {
			negative = false;
			updateDisplay();
			return true;
		}
		return false;
	}

	/**
	 * MODE_RESULT makes the next digit clear the display before it is typed.
	 */
	public void reset() {
		this.setValue(Double.valueOf(0));
		this.mode = MODE_RESULT;
	}

	public void setAngleMode(int angleMode) {
		this.angleMode = angleMode;
		View de = this.display.getRootView().findViewById(R.id.DE);
		View deg = this.display.getRootView().findViewById(R.id.DEG);
		View rad = this.display.getRootView().findViewById(R.id.RAD);
		// each mode shows its own combination of the three labels
		int deVis = View.INVISIBLE, degVis = View.VISIBLE, radVis = View.INVISIBLE;
		// Mode 0 shows DE and DEG, 1 shows only RAD, 2 shows DEG and RAD, and any other value
		// hides all three.
		if (angleMode == 0)
			deVis = View.VISIBLE;
		else if (angleMode == 1) {
			degVis = View.INVISIBLE;
			radVis = View.VISIBLE;
		} else if (angleMode == 2)
			radVis = View.VISIBLE;
		else
			degVis = View.INVISIBLE;
		de.setVisibility(deVis);
		deg.setVisibility(degVis);
		rad.setVisibility(radVis);
	}

	/**
	 * Formats the value by the current notation and precision into integer, fraction and exponent
	 * text; the negative flag is left unchanged.
	 */
	public void setValue(Double value) {
		this.value = value;
		this.exponent.reset();
		EvalResult result = NumberFormatter.formatParts(this.notationMode, this.precision, this.value);
		this.integerPart = result.integerPart;
		this.fractionPart = result.fractionPart;
		String expText = result.exponent;
		this.updateDisplay();
		// A typing mode falls back to MODE_INIT, so the next digit starts a new number; idle modes
		// are kept.
		if (mode != MODE_INIT && mode != MODE_RESULT)
			mode = MODE_INIT;
		// The exponent is applied after updateDisplay because exponent.reset above already
		// cleared it.
		if (expText.length() > 0)
			this.exponent.setValue(expText);
	}

	/**
	 * A "." only switches to fraction mode, is ignored while typing an exponent, and does not
	 * redraw.
	 */
	public void inputDigit(String value) {
		if (value.equals(".")) {
			if (mode != MODE_FRACTION && mode != MODE_EXPONENT)
				mode = MODE_FRACTION;
			return;
		} else if (mode == MODE_INIT) {
			mode = MODE_INTEGER;
		} else if (mode == MODE_RESULT) {
			clear();
			mode = MODE_INTEGER;
		}

		if (mode == MODE_INTEGER) {
			// A lone leading zero is replaced rather than extended: "0" then "5" gives "5", not
			// "05".
			if ((value.equals("0") && integerPart.equals(""))
					|| integerPart.equals("0"))
				integerPart = value;
			else
				// limit to 10 digits
				if (integerPart.length() + fractionPart.length() < 10)
					integerPart += value;
		} else if (mode == MODE_FRACTION) {
			// limit to 10 digits
			if (integerPart.length() + fractionPart.length() < 10)
				fractionPart += value;
		} else if (mode == MODE_EXPONENT) {
			exponent.pushDigit(value);
		}
		this.updateDisplay();
	}

	public void setNotation(int notation) {
		this.notationMode = notation;
		View fix = this.display.getRootView().findViewById(R.id.FIX);
		View sci = this.display.getRootView().findViewById(R.id.SCI);
		View eng = this.display.getRootView().findViewById(R.id.ENG);
		
		TextView label = (TextView)this.display.getRootView().findViewById(R.id.labelTAB);
		label.setTextColor(notation == NOTATION_NORMAL ? Color.GRAY : Color.parseColor("#FFBF00"));
		
		int fixVis = View.INVISIBLE, sciVis = View.INVISIBLE, engVis = View.INVISIBLE;
		if (notation == NOTATION_FIXED)
			fixVis = View.VISIBLE;
		else if (notation == NOTATION_SCIENTIFIC)
			sciVis = View.VISIBLE;
		else if (notation == NOTATION_ENGINEERING)
			engVis = View.VISIBLE;
		fix.setVisibility(fixVis);
		sci.setVisibility(sciVis);
		eng.setVisibility(engVis);
	}

	public boolean isIdle() {
        return mode == MODE_INIT || mode == MODE_RESULT;
    }

    public void clear() {
		exponent.reset();
        negative = false;
        value = Double.valueOf(0);
        mode = MODE_INIT;
        integerPart = "";
        fractionPart = "";
        updateDisplay();
    }

    /**
     * Shows an empty integer part as "0" and always shows the point, e.g. integer "12" with no
     * fraction shows "12.".
     */
    protected void updateDisplay() {
		String integerPart = this.integerPart;
        if (integerPart.equals(""))
            integerPart = "0";
        // group the integer digits in threes
        if (integerPart.matches("[0-9.-]+")  && grouping) {
            String temp = "";
            // Walks from the rightmost character and puts a separator before every third one,
            // never right after a leading "-": "1234567" becomes "1 234 567" with thin spaces.
            for (int i = integerPart.length() - 1; i >= 0; i--) {
                int pos = integerPart.length() - 1 - i;
                if (pos % 3 == 0 && pos > 0 && integerPart.charAt(i) != '-')
                    temp = (apostropheGrouping ? "'" : "\u2009") + temp;
                temp = integerPart.charAt(i) + temp;
            }
            integerPart = temp;
        }
        String value = integerPart + "." + this.fractionPart;
        // The minus is added only if the grouped text does not already carry one.
        value = (negative && !integerPart.contains("-") ? "-" : "") + value;
		this.display.setText(value);
	}

	@Override
    public String toString() {
        // A shown result yields no expression text, so it is not typed into the expression.
        if (this.mode == MODE_RESULT)
            return "";
        String fp = this.fractionPart;
        if (fp.equals(""))
            fp = "";
        else
            fp = "." + fp;
        // A minus with no digits yet becomes a bare "-".
        if (this.integerPart.equals("") && this.fractionPart.equals("") && this.negative)
            return "-";
        // Negative numbers and exponents are wrapped in parentheses, e.g. negative 5.25 gives
        // "(-5.25)".
        return (negative || mode == MODE_EXPONENT ? "(" : "")
                + (negative ? "-" : "")
                + this.integerPart
                + fp
                + (mode == MODE_EXPONENT ? exponent.toString() : "")
                + (negative || mode == MODE_EXPONENT ? ")" : "");
    }
}
