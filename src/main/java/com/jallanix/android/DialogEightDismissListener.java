/*
 * On dismissal, removes managed dialog 8 from the activity so a later showDialog(8) builds it
 * anew.
 */
package com.jallanix.android;

import android.content.DialogInterface;

class DialogEightDismissListener implements DialogInterface.OnDismissListener {
	final MathexActivity activity;
	DialogEightDismissListener(MathexActivity parent) { activity = parent; }

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.removeDialog(8);
	}
}
