/*
 * On dismissal, removes managed dialog 1 from the activity so a later showDialog(1) builds it
 * anew.
 */
package com.jallanix.android;

import android.content.DialogInterface;

class DialogOneDismissListener implements DialogInterface.OnDismissListener {
	final MathexActivity activity;
	DialogOneDismissListener(MathexActivity parent) { activity = parent; }

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.removeDialog(1);
	}
}
