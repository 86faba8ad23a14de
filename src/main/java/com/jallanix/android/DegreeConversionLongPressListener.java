/*
 * A long press runs the degree conversion only when the activity is idle and longShifting is set;
 * the event is always consumed.
 */
package com.jallanix.android;

import android.view.View;

class DegreeConversionLongPressListener implements View.OnLongClickListener {
	final MathexActivity activity;
	DegreeConversionLongPressListener(MathexActivity parent) { activity = parent; }
	
	@Override
	public boolean onLongClick(View view) {
		if (activity.busy) return true;
		if (activity.longShifting) activity.runDegreeConversion();
		return true;
	}
}
