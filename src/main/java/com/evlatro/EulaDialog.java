/*
 * Shows the EULA in an alert dialog until the user accepts it, using a boolean in private
 * preferences as the record. The accept button goes to EulaAcceptListener, which writes that
 * boolean under the same key, and the decline button goes to EulaDeclineListener, which finishes
 * the activity.
 */
package com.evlatro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;

import com.jallanix.R;
import com.jallanix.android.MathexActivity;

class EulaDialog
	{	
		private String prefix = "eula_";
		MathexActivity activity;
		
		public EulaDialog( MathexActivity activity )
			{
				this.activity = activity;
			}
		
		// Shows the EULA unless it has already been accepted.
		public void show2()
			{
				// The key is "eula_Mathex", and the same string is handed to EulaAcceptListener,
				// so the read here and that write always match.
				String eulaKey = prefix + "Mathex";
				final SharedPreferences prefs = activity.getSharedPreferences( "MATHEX_EULA", Context.MODE_PRIVATE );
				boolean hasBeenShown = prefs.getBoolean( eulaKey, false );
				// A missing key reads as false, so the dialog appears on first run and after any
				// failed write.
				if ( hasBeenShown == false )
					{
						String appName = activity.getString( R.string.app_name );
						String title = appName + " EULA";
						String eulaText = activity.getString( R.string.eula );
						// The message joins the intro and the EULA text as HTML, with the EULA in
						// small type on a new line.
						AlertDialog.Builder builder =
							new AlertDialog.Builder( activity )
								.setTitle( title )
								.setMessage( Html.fromHtml( activity.getString( R.string.eula_intro ) + "<br/><small>" + eulaText + "</small>" ) )
								.setPositiveButton( R.string.eula_accept, new EulaAcceptListener( this, prefs, eulaKey ) )
								.setNegativeButton( R.string.eula_decline, new EulaDeclineListener( this ) );
						builder.create().show();
					}
			}
	}
