/*
 * Long-press handler that, when not busy and longShifting is on, passes applyArchHypModifier(true,
 * "ahyp")'s result to applyHypModifier; it always consumes the press.
 */
package com.jallanix.android;

import android.view.View;

class SecondaryLongClickListener implements View.OnLongClickListener {

	final MathexActivity activity;

	SecondaryLongClickListener(MathexActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		if (!activity.busy && activity.longShifting)
			activity.applyHypModifier(activity.applyArchHypModifier(true, "ahyp"));
		return true;
	}
}
