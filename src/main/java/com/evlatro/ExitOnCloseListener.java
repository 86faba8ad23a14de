/*
 * Dialog button handler that finishes the activity, ignoring which button or item was pressed.
 */
package com.evlatro;

import android.content.DialogInterface;

class ExitOnCloseListener implements DialogInterface.OnClickListener
	{
		final MathexSMPActivity activity;
		
		ExitOnCloseListener( MathexSMPActivity activity )
			{
				this.activity = activity;
			}
		
		public void onClick( DialogInterface dialogInterface, int itemIndex )
			{
				activity.finish();
			}
	}
