/*
 * On dismissal, removes managed dialog 0 from the activity so a later showDialog(0) builds it
 * anew.
 */
package com.jallanix.android;

import android.content.DialogInterface;

class DialogZeroDismissListener implements DialogInterface.OnDismissListener {
	final MathexActivity activity;
	DialogZeroDismissListener(MathexActivity parent) { activity = parent; }

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.removeDialog(0);
	}
}
