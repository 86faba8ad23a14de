package com.jallanix.android;

import android.view.View;

/**
 * Show recall constant dialog.
 */
class RecallLongClickListener implements View.OnLongClickListener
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
  RecallLongClickListener(MathexActivity activity)
  {
    this.activity = activity; 
  }  
  
  /**
   * Opens the constants dialog only when not busy and long-shift is on. Always returns true to
   * consume the press.
   */
  @Override
  public boolean onLongClick(View view)
  {
    if (!activity.busy && activity.longShifting)
      activity.showConstantsDialog();
    return true;
  }
}
