/*
 * A long press calls insertTenPow only when the activity is idle and longShifting is set; the
 * event is always consumed.
 */
package com.jallanix.android;

import android.view.View;

class TenPowLongPressListener implements View.OnLongClickListener {
	final MathexActivity activity;
	TenPowLongPressListener(MathexActivity parent) { activity = parent; }

	@Override
	public boolean onLongClick(View view) {
		if (activity.busy) return true;
		if (activity.longShifting) activity.insertTenPow();
		return true;
	}
}
