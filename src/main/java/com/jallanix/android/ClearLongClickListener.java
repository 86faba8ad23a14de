package com.jallanix.android;

import android.view.View;

/**
 * Handles calculation functionality
 *
 */
class ClearLongClickListener implements View.OnLongClickListener {

	/**
	 * Dumb reference to calculator activity
	 */
	final MathexActivity activity;
	
	/**
	 * Constructor for instantiation
	 * 
	 * @param calculator
	 */
	ClearLongClickListener(MathexActivity calculator) {
		activity = calculator;
	}
	
	@Override
	public boolean onLongClick(View v) {
		// A long click evaluates only when not busy and long shifting is on; the click is always
		// consumed.
		if (!activity.busy && activity.longShifting)
			activity.evaluate();
		return true;
	}
}
