/*
 * Closes the dialog by cancelling it on any button press; the activity argument is never kept.
 */
package com.jallanix.android;

import android.content.DialogInterface;

/**
 * Dismiss dialog.
 */
class DismissDialogListener2 implements DialogInterface.OnClickListener
{
  DismissDialogListener2(MathexActivity activity)
  {
    // Do nothing
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
