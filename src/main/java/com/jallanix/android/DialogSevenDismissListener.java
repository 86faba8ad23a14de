/*
 * On dismissal, removes managed dialog 7 from the activity so a later showDialog(7) builds it
 * anew.
 */
package com.jallanix.android;

import android.content.DialogInterface;

class DialogSevenDismissListener implements DialogInterface.OnDismissListener {
	final MathexActivity activity;
	DialogSevenDismissListener(MathexActivity parent) { activity = parent; }

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.removeDialog(7);
	}
}
