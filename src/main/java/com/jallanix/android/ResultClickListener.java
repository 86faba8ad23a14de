/*
 * Click handler that stores its result as the owner's pendingValue and removes dialogs 8, 7 and 6.
 * It then resets the calculator's entry and shows the activity's pendingValue.
 */
package com.jallanix.android;

import android.view.View;

class ResultClickListener implements View.OnClickListener {
	final MathexActivity activity;
	Double result;
	MathexActivity owner;

	ResultClickListener(MathexActivity activity, MathexActivity owner, Double d) {
		this.activity = activity;
		this.result = d;
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.pendingValue = result;
		activity.removeDialog(8);
		activity.removeDialog(7);
		activity.removeDialog(6);
		activity.calculator.entryState = 0;
		activity.calculator.replaceEntry(">");
		// The same assignment records the shown value as lastValue.
		activity.calculator.display.setValue(activity.lastValue = activity.pendingValue);
	}
}
