package com.jallanix.android;

import android.content.DialogInterface;

import java.util.Vector;

/**
 * Clear all stored lists on dialog close.
 */
class ClearStoredListsListener implements DialogInterface.OnClickListener
{
  /**
   * {@link MathexActivity} to execute action on.
   */
  final MathexActivity activity;
  
  /**
   * Constructs an <code>ClearStoredListsListener</code> object.
   * @param activity {@link MathexActivity} object on which this
   * <code>ClearStoredListsListener</code> handler affects.
   */
  ClearStoredListsListener(MathexActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Puts a new empty Vector in each of the ten slots instead of clearing in place, so outside
    // references keep their old contents.
    for (int i = 0; i < 10; i++)
      activity.history.set(i, new Vector<String>());
  }
}
