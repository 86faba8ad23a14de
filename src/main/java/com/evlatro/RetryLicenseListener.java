package com.evlatro;

import android.content.DialogInterface;

class RetryLicenseListener implements DialogInterface.OnClickListener
	{
		final MathexSMPActivity activity;
		
		RetryLicenseListener( MathexSMPActivity activity )
			{
				this.activity = activity;
			}
		
		public void onClick( DialogInterface dialogInterface, int itemIndex )
			{
				// The flag is set before the check starts so that LicenseResultRunnable removes
				// the validation dialog once access is allowed.
				activity.validating = true;
				activity.showDialog( LicenseCallback.APP_DIALOG );
				activity.licenseChecker.a( activity.licenseCallback );
			}
	}
