/*
 * Long-press handler that calls runPercent only when the activity is not busy and longShifting is
 * set; it always consumes the press.
 */
package com.jallanix.android;

import android.view.View;

class LongClickHistoryListener implements View.OnLongClickListener {
	final MathexActivity activity;

	LongClickHistoryListener(MathexActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		if (!activity.busy && activity.longShifting)
			activity.runPercent();
		return true;
	}
}
