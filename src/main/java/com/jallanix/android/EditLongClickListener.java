package com.jallanix.android;

import android.view.View;

/**
 * Shows the history lists
 *
 */
class EditLongClickListener implements View.OnLongClickListener {

	/**
	 * Dumb reference to calculator activity
	 */
	final MathexActivity activity;
	
	/**
	 * Constructor for instantiation
	 * 
	 * @param calculator
	 */
	EditLongClickListener(MathexActivity calculator) {
		activity = calculator;
	}
	
	@Override
	public boolean onLongClick(View v) {
		// Opens the history only when not busy and long shifting is on; the click is always
		// consumed.
		if (!activity.busy && activity.longShifting)
			activity.showHistoryDialog();
		return true;
	}
}
