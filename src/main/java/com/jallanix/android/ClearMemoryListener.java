package com.jallanix.android;

import android.content.DialogInterface;

/**
 * Clear memory on dialog close.
 */
class ClearMemoryListener implements DialogInterface.OnClickListener
{
  /**
   * {@link MathexActivity} to execute action on.
   */
  final MathexActivity activity;
  
  /**
   * Constructs an <code>ClearMemoryListener</code> object.
   * @param activity {@link MathexActivity} object on which this
   * <code>ClearMemoryListener</code> handler affects.
   */
  ClearMemoryListener(MathexActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Ignores which button was pressed. Zeroes all ten memory slots, then the calculator memory,
   * which also hides the memory indicator.
   */
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    for (int i = 0; i < 10; i++)
      activity.memories.set(i, 0.0);
    activity.calculator.setMemory(0.0);
  }
}
