/*
 * A long press calls insertMod only when the activity is idle and longShifting is set; the event
 * is always consumed.
 */
package com.jallanix.android;

import android.view.View;

class ModLongPressListener implements View.OnLongClickListener {
	final MathexActivity activity;
	ModLongPressListener(MathexActivity parent) { activity = parent; }

	@Override
	public boolean onLongClick(View view) {
		if (activity.busy) return true;
		if (activity.longShifting) activity.insertMod();
		return true;
	}
}
