package com.jallanix.android;

import android.view.View;

/**
 * Show recall history dialog.
 */
class ToggleModeLongClickListener implements View.OnLongClickListener
{
  /**
   * {@link MathexActivity} to execute action on.
   */
  final MathexActivity activity;

  /**
   * Constructs a <code>ClickListener</code> object for the given
   * {@link MathexActivity} object.
   * @param activity {@link MathexActivity} object this
   * <code>ClickListener</code> handles events for.
   */
  ToggleModeLongClickListener(MathexActivity activity)
  {
    this.activity = activity; 
  }  
  
  /**
   * Shows the recall dialog only when the activity is not busy and long-shift is on. Always
   * returns true, so the long press is consumed.
   */
  @Override
  public boolean onLongClick(View view)
  {
    if (!activity.busy && activity.longShifting)
      activity.showRecallDialog();
    return true;
  }
}
