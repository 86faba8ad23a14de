/*
 * Exercises the number-entry state of DisplaySettings on its own, bound to plain views. Digits go
 * into the integer, fraction or exponent part according to mode, and the first view shows the
 * formatted number. toString gives the text that is handed on to the expression. Each test starts
 * from clear(). exponent() changes mode by hand and keeps the previous mode in idleMode.
 */
package com.jallanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The value display's digit entry, exponent entry and backspace.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsTest {
	private DisplaySettings display;
	/**
	 * This is the first view given to DisplaySettings. It shows the formatted number.
	 */
	private TextView shown;

	@Before
	public void create() {
		Context context = RuntimeEnvironment.getApplication();
		shown = new TextView(context);
		display = new DisplaySettings(shown, new TextView(context), new LinearLayout(context), new TextView(context));
		display.clear();
	}

	private void type(String... digits) {
		for (String digit : digits) display.inputDigit(digit);
	}

	// Opens exponent entry as the Exp key does.
	private void exponent() {
		display.idleMode = display.mode;
		// idleMode is saved first because backspacing out of the exponent returns to it, as the
		// backspace test shows by ending in MODE_INTEGER.
		display.mode = DisplaySettings.MODE_EXPONENT;
	}

	@Test
	public void digitEntry() {
		// A leading 0 is dropped, and whole numbers show a trailing point, so 0 then 5 shows "5.".
		// The integer part holds at most ten digits: typing 5 and then ten more digits keeps
		// 5123456789, and the final 1 is ignored.
		type("0", "5");
		assertEquals("5.", shown.getText().toString());
		type("1", "2", "3", "4", "5", "6", "7", "8", "9", "1");
		assertEquals("5123456789", display.integerPart);
		display.clear();
		// A second point is ignored, so 1 2 . 5 . 7 gives 12.57. A negative value is wrapped in
		// brackets, and a sign with no digits shows as "-".
		type("1", "2", ".", "5", ".", "7");
		assertEquals("12.57", display.toString());
		display.negative = true;
		assertEquals("(-12.57)", display.toString());
		display.clear();
		display.negative = true;
		assertEquals("-", display.toString());

		display.clear();
		type("1", "2", "3", "4", "5", "6", "7");
		// Groups of three digits are separated by a thin space, or by an apostrophe once
		// apostropheGrouping is set and the display is redrawn.
		assertEquals("1\u2009234\u2009567.", shown.getText().toString());
		display.apostropheGrouping = true;
		display.updateDisplay();
		assertEquals("1'234'567.", shown.getText().toString());

		// After reset, toString is empty rather than 0, and the next digit starts a new number.
		display.reset();
		assertEquals("", display.toString());
		type("7");
		assertEquals("7", display.toString());
	}

	@Test
	public void exponentEntryKeepsThreeDigits() {
		// The exponent keeps three digits that shift left, and a point is ignored. Typing 1 2 5
		// gives 125, and typing 3 then gives 253 as the 1 drops out. A negative exponent is
		// written in brackets.
		type("2");
		exponent();
		type("1", ".", "2", "5");
		assertEquals("125", display.exponent.digits);
		type("3");
		assertEquals("253", display.exponent.digits);
		assertEquals("(2\ud835\udf5a253)", display.toString());
		display.exponent.isNegative = true;
		assertEquals("(2\ud835\udf5a(-253))", display.toString());
	}

	@Test
	public void backspaceDeletesFromThePartBeingEntered() {
		// In exponent entry, backspace shifts the digits right and pads with 0, so 012 becomes
		// 001. Once the digits are gone it next clears a minus sign and only then leaves for
		// integer mode. Each step returns true.
		type("2");
		exponent();
		type("1", "2");
		assertTrue(display.backspace());
		assertEquals("001", display.exponent.digits);
		assertTrue(display.backspace());
		display.exponent.isNegative = true;
		assertTrue(display.backspace());
		assertFalse(display.exponent.isNegative);
		assertEquals(DisplaySettings.MODE_EXPONENT, display.mode);
		assertTrue(display.backspace());
		assertEquals(DisplaySettings.MODE_INTEGER, display.mode);

		display.clear();
		// When the fraction is empty, backspace removes an integer digit, so "12." shows "1.".
		// Removing the last fraction digit returns to integer mode.
		type("1", "2", ".");
		assertTrue(display.backspace());
		assertEquals("1.", shown.getText().toString());
		type(".", "2", "5");
		assertTrue(display.backspace());
		assertEquals("1.2", shown.getText().toString());
		assertTrue(display.backspace());
		assertEquals(DisplaySettings.MODE_INTEGER, display.mode);

		display.clear();
		// Two backspaces clear both the digit 4 and the sign. With nothing left, backspace returns
		// false.
		type("4");
		display.negative = true;
		assertTrue(display.backspace());
		assertTrue(display.backspace());
		assertFalse(display.negative);
		assertFalse(display.backspace());
	}
}
