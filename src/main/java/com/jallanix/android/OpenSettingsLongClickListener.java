package com.jallanix.android;

import android.view.View;

/**
 * Show settings dialog.
 */
class OpenSettingsLongClickListener implements View.OnLongClickListener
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
  OpenSettingsLongClickListener(MathexActivity activity)
  {
    this.activity = activity; 
  }  
  
  /**
   * Opens the settings dialog only when not busy and long-shift is on. Always consumes the press.
   */
  @Override
  public boolean onLongClick(View view)
  {
    if (!activity.busy && activity.longShifting)
      activity.showFseTabDialog();
    return true;
  }
}
