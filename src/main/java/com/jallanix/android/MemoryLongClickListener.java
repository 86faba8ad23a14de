package com.jallanix.android;

import android.view.View;

/**
 * Handles the long click that inserts an inverse
 *
 */
class MemoryLongClickListener implements View.OnLongClickListener {

	/**
	 * Dumb reference to calculator activity
	 */
	final MathexActivity activity;
	
	/**
	 * Constructor for instantiation
	 * 
	 * @param calculator
	 */
	MemoryLongClickListener(MathexActivity calculator) {
		activity = calculator;
	}
	
	@Override
	public boolean onLongClick(View v) {
		// Ignored while busy or when long shifting is off; it returns true regardless so the click
		// is consumed.
		if (!activity.busy && activity.longShifting)
			activity.insertInverse();
		return true;
	}
}
