/*
 * Dialog button handler that cancels the clicked dialog, whichever button was pressed.
 */
package com.jallanix.android;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
	CancelDialogClickListener(MathexActivity activity) {}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
