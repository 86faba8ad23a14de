package com.evlatro;

// Marketplace licensing checks section
class LicenseCallback implements a.b.a.a.a.f
	{
		/**
		 * Passed to the license checker in onCreate.
		 */
		static final String BASE64_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArl/knnhMdjDXxdA5+zts8WeseP4xBv9Fw4wz4Xcv3SCP50m4638pRiJZK7WonY28SgkZTd761sMM77sOWa6oHXKUgz9JBx+1Si4Tn/6w/yC71zqFxnExHVMB05iu9p7rlVpzaR3QEzV/ZbUbrMYjG5TEYy5Ei20qvHAdloi4zXcrFwRB5cfU6HuCwBKWLyU+KMBXvG32GgmhJz8I3bOC/wKyunIYasJGycfpX99m9wGanM24Nzp7Ne2Fy9g8aO6oKok9tWQeb0xc41C3m0A7h1wQkaUqeysGL8qWd8gIjPMB2barVb+pxdysY5kQ36LjkBCN+xapng2fooAuAcOiswIDAQAB";
		
		/**
		 * Dialog ids used with showDialog. MathexSMPActivity.onCreateDialog matches on them.
		 */
		final static int APP_NOT_LICENSED = 100;
		final static int APP_RETRY = 101;
		final static int APP_DIALOG = 102;
		final MathexSMPActivity activity;
		
		// The second argument is not used.
		LicenseCallback( MathexSMPActivity activity, LicenseResultRunnable doFinalStep )
			{
				this.activity = activity;
			}
		
		/**
		 * Denied result. Reason 291 offers a retry dialog, and any other reason gives the
		 * not-licensed dialog.
		 */
		public void a( final int reason )
			{
				if ( activity.isFinishing() )
					{ // No point in new handlers if the activity is dying.
						return;
					}
				// 291 is the policy's retry reason
				activity.handler.post( new LicenseResultRunnable( activity, false, reason == 291 ) );
			}
		
		public void b( final int reason )
			{
				if ( activity.isFinishing() )
					{ // No point in new handlers if the activity is dying.
						return;
					}
				// Allowed result. The reason is ignored.
				activity.handler.post( new LicenseResultRunnable( activity, true, false ) );
			}
		
		public void c( final int reason )
			{
				if ( activity.isFinishing() )
					{ // No point in new handlers if the activity is dying.
						return;
					}
				// Denied result with no retry offered. The reason is ignored.
				activity.handler.post( new LicenseResultRunnable( activity, false, false ) );
			}
	}
