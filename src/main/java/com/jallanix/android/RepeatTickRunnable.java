package com.jallanix.android;

/**
 * {@link Runnable} task for cursor blinking.
 */
class RepeatTickRunnable implements Runnable
{
  final EntryBuffer owner; 
  
  /**
   * Constructs a <code>RepeatTickRunnable</code> object.
   * @param owner {@link EntryBuffer} that owns this
   * <code>RepeatTickRunnable</code> object.
   */
  RepeatTickRunnable (EntryBuffer owner)
  {
    this.owner=owner;
  }
  
  /**
   * Flips the cursor glyph and reposts itself every 500 ms until removeCallbacks stops it.
   */
  @Override
  public void run()
  {
    owner.toggleBlink();			
    owner.handler.postDelayed(owner.blinkTask, 500);		
  }		
}
