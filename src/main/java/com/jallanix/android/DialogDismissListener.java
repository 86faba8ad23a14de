/*
 * Dismiss callback that removes managed dialog 5 from the host activity whenever a dialog it
 * listens to closes.
 */
package com.jallanix.android;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
	final MathexActivity activity;

	DialogDismissListener(MathexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.removeDialog(5);
	}

}
