package com.jallanix.android;

import android.view.View;

/**
 * Save currently selected combinations and permutations in input.
 */
class SaveLongClickListener implements View.OnLongClickListener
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
  SaveLongClickListener(MathexActivity activity)
  {
    this.activity = activity; 
  }  
  
  /**
   * Inserts combinations only when not busy and long-shift is on. Returning true consumes the
   * press, so no ordinary click follows.
   */
  @Override
  public boolean onLongClick(View view)
  {
    if (!activity.busy && activity.longShifting)
      activity.insertCombinations();
    return true;
  }
}
