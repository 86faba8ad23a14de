/*
 * A long press calls runMemorySubtract only when the activity is idle and longShifting is set; the
 * event is always consumed.
 */
package com.jallanix.android;

import android.view.View;

class MemoryAddLongPressListener implements View.OnLongClickListener {
	final MathexActivity activity;
	MemoryAddLongPressListener(MathexActivity parent) { activity = parent; }

	@Override
	public boolean onLongClick(View view) {
		if (activity.busy) return true;
		if (activity.longShifting) activity.runMemorySubtract();
		return true;
	}
}
