package com.jallanix.android;

import android.view.View;

/**
 * Insert permutation and combination options into input.
 */
class ShowHelpLongClickListener implements View.OnLongClickListener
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
  ShowHelpLongClickListener(MathexActivity activity)
  {
    this.activity = activity; 
  }  
  
  /**
   * Inserts permutations only when not busy and long-shift is on. Returning true consumes the long
   * press.
   */
  @Override
  public boolean onLongClick(View view)
  {
    if (!activity.busy && activity.longShifting)
      activity.insertPermutations();
    return true;
  }
}
