/*
 * Click handler that types its text into the calculator inside parentheses, one pressKey per
 * character, then removes dialogs 5 and 4. For example, "ab" sends "(", "a", "b", ")".
 */
package com.jallanix.android;

import android.view.View;

class ParenthesesClickListener implements View.OnClickListener {
	final MathexActivity activity;

	ParenthesesClickListener(MathexActivity activity, Calculator c, String txt) {
		this.activity = activity;
		this.text = txt;
		this.input = c;
	}

	String text;
	Calculator input;

	@Override
	public void onClick(View v) {
		input.pressKey("(");
		for (int i = 0; i < text.length(); i++)
			input.pressKey(new StringBuilder("").append(text.charAt(i)).toString());
		input.pressKey(")");
		activity.removeDialog(5);
		activity.removeDialog(4);
	}
}
