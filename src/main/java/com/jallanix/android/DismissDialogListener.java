package com.jallanix.android;

import android.content.DialogInterface;

/**
 * Handles dismissal of memory dialogs
 *
 */
class DismissDialogListener implements DialogInterface.OnDismissListener {

	/**
	 * Dumb reference to calculator activity
	 */
	final MathexActivity activity;
	
	/**
	 * Default constructor for instantiation
	 * 
	 * @param calculator
	 */
	DismissDialogListener(MathexActivity calculator) {
		activity = calculator;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Both memory dialogs are removed so they are created fresh the next time they are shown.
		activity.removeDialog(3);
		activity.removeDialog(2);
	}
}
