/*
 * Positive-button handler for the EULA dialog that stores acceptance as true under the given key
 * and dismisses the dialog.
 */
package com.evlatro;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class EulaAcceptListener implements DialogInterface.OnClickListener
	{
		final SharedPreferences prefs;
		final String eulaKey;
		
		/**
		 * The EulaDialog argument is not stored.
		 */
		EulaAcceptListener( EulaDialog eulaDialog, SharedPreferences prefs, String eulaKey )
			{
				this.prefs = prefs;
				this.eulaKey = eulaKey;
			}
		
		public void onClick( DialogInterface dialogInterface, int itemIndex )
			{
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean( eulaKey, true );
				// The commit result is ignored, so if the write fails the key stays unset and the
				// EULA is shown again on the next show2 call.
				editor.commit(); // returns false if it failed
				dialogInterface.dismiss();
			}							
	}
