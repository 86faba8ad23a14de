/*
 * A long press calls insertPi only when the activity is idle and longShifting is set; the event is
 * always consumed.
 */
package com.jallanix.android;

import android.view.View;

class PiLongPressListener implements View.OnLongClickListener {
	final MathexActivity activity;
	PiLongPressListener(MathexActivity parent) { activity = parent; }

	@Override
	public boolean onLongClick(View view) {
		if (activity.busy) return true;
		if (activity.longShifting) activity.insertPi();
		return true;
	}
}
