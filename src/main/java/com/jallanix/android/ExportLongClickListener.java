package com.jallanix.android;

import android.view.View;

/**
 * Insert arc-sin.
 */
class ExportLongClickListener implements View.OnLongClickListener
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
  ExportLongClickListener(MathexActivity activity)
  {
    this.activity = activity; 
  }  
  
  /**
   * Inserts arc-sin only when not busy and long-shift is on. The long press is always consumed.
   */
  @Override
  public boolean onLongClick(View view)
  {
    if (!activity.busy && activity.longShifting)
      activity.insertArcsin();
    return true;
  }
}
