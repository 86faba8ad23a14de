/*
 * Negative-button handler for the EULA dialog that finishes the dialog's activity without storing
 * acceptance, so the EULA is offered again later.
 */
package com.evlatro;

import android.content.DialogInterface;

class EulaDeclineListener implements DialogInterface.OnClickListener
	{
		final EulaDialog eulaDialog;
		
		EulaDeclineListener( EulaDialog eulaDialog )
			{
				this.eulaDialog = eulaDialog;
			}
		
		public void onClick( DialogInterface dialogInterface, int itemIndex )
			{
				eulaDialog.activity.finish();
			}							
	}
