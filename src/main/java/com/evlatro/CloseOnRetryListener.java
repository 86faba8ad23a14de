/*
 * Dialog button handler for the retry prompt that simply finishes the activity, ignoring which
 * button was pressed.
 */
package com.evlatro;

import android.content.DialogInterface;

class CloseOnRetryListener implements DialogInterface.OnClickListener
	{
		final MathexSMPActivity activity;
		
		CloseOnRetryListener( MathexSMPActivity activity )
			{
				this.activity = activity;
			}
		
		public void onClick( DialogInterface dialogInterface, int itemIndex )
			{
				activity.finish();
			}
	}
