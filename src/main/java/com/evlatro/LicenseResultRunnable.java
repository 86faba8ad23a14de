/*
 * Applies one license check result on the activity's thread. If access is allowed, it removes the
 * validation dialog when one is showing and then offers the EULA. Otherwise it shows the retry
 * dialog or the not-licensed dialog.
 */
package com.evlatro;

class LicenseResultRunnable implements Runnable
	{
		final MathexSMPActivity activity;
		final boolean allowed;
		final boolean retry;
		
		LicenseResultRunnable( MathexSMPActivity activity, boolean allowed, boolean retry )
			{
				this.activity = activity;
				this.allowed = allowed;
				this.retry = retry;
			}
		
		public void run()
			{
				if ( allowed )
					{
						// RetryLicenseListener sets validating when it shows the validation
						// dialog, so the flag tells whether there is a dialog to remove.
						if ( activity.validating == true )
							{
								activity.removeDialog( LicenseCallback.APP_DIALOG ); // hide validation dialog if it exists
								activity.validating = false;
							}
						activity.eulaDialog.show2();
					}
				else
					{
						if ( retry )
							{
								activity.showDialog( LicenseCallback.APP_RETRY );
							}
						else
							{
								activity.showDialog( LicenseCallback.APP_NOT_LICENSED );
							}
					}
			}
	}
