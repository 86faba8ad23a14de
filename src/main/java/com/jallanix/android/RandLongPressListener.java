/*
 * A long press calls insertRand only when the activity is idle and longShifting is set; the event
 * is always consumed.
 */
package com.jallanix.android;

import android.view.View;

class RandLongPressListener implements View.OnLongClickListener {
	final MathexActivity activity;
	RandLongPressListener(MathexActivity parent) { activity = parent; }

	@Override
	public boolean onLongClick(View view) {
		if (activity.busy) return true;
		if (activity.longShifting) activity.insertRand();
		return true;
	}
}
