/*
 * Long-press handler that calls insertRoot only when the activity is not busy and longShifting is
 * set; it always consumes the press.
 */
package com.jallanix.android;

import android.view.View;

class LongClickToggleListener implements View.OnLongClickListener {
	final MathexActivity activity;

	LongClickToggleListener(MathexActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		if (!activity.busy && activity.longShifting)
			activity.insertRoot();
		return true;
	}
}
