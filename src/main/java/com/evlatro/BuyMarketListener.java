/*
 * Dialog button handler that sends the user to this app's store page and then closes the activity,
 * whichever button or item was pressed.
 */
package com.evlatro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jallanix.R;

class BuyMarketListener implements DialogInterface.OnClickListener
	{
		final MathexSMPActivity activity;
		
		BuyMarketListener( MathexSMPActivity activity )
			{
				this.activity = activity;
			}
		
		public void onClick( DialogInterface dialogInterface, int itemIndex )
			{
				Intent goToMarket = new Intent( Intent.ACTION_VIEW );
				// The page address is the MARKET_PAGE string resource with the package name
				// appended directly, with no separator added.
				goToMarket.setData( Uri.parse( activity.getResources().getString( R.string.MARKET_PAGE ) + activity.getPackageName() ) );
				activity.startActivity( goToMarket );
				// Finishing right after the launch leaves the store page in front rather than this
				// activity.
				activity.finish();
			}
	}
