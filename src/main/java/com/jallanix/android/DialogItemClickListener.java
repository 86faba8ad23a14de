/*
 * A click passes this listener's fixed index to the calculator's setPrecision, then removes
 * managed dialog 0 so it is rebuilt next time.
 */
package com.jallanix.android;

import android.app.Dialog;
import android.view.View;

class DialogItemClickListener implements View.OnClickListener {
	final MathexActivity activity;
	int index = 0;
	Calculator callback;
	DialogItemClickListener(MathexActivity parent, Calculator calculator, int i, Dialog cont) {
		activity = parent;
		index = i;
		callback = calculator;
	}

	@Override
	public void onClick(View view) {
		callback.setPrecision(index);
		activity.removeDialog(0);
	}
}
