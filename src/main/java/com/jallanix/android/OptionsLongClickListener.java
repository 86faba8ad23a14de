package com.jallanix.android;

import android.view.View;

/**
 * Opens the options menu
 *
 */
class OptionsLongClickListener implements View.OnLongClickListener {

	/**
	 * Dumb reference to calculator activity
	 */
	final MathexActivity activity;
	
	/**
	 * Constructor for instantiation
	 * 
	 * @param calculator
	 */
	OptionsLongClickListener(MathexActivity calculator) {
		activity = calculator;
	}
	
	@Override
	public boolean onLongClick(View v) {
		// Opens the menu only when not busy and long shifting is on; the click is always consumed.
		if (!activity.busy && activity.longShifting)
			activity.openOptionsMenu();
		return true;
	}
}
