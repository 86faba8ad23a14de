package com.jallanix.android;

import android.os.Handler;
import android.text.Html;
import android.util.Pair;
import android.widget.TextView;

import java.util.Vector;

/**
 * Implements a fixed-size string buffer of entries.
 * Each entry a pair of string and its character length. 
 * Extensively uses {@link Html} markup language.
 */
class EntryBuffer
{
	/**
	 * Associated {@link Calculator} object.
	 */
	final Calculator controller;
	
	/**
	 * Cursor location in buffer.
	 */
	protected int cursor;
	
	/**
	 * Number of characters in buffer.
	 */
	protected int length;
	
	/**
	 * When the buffer is reset, new content is 'fresh' until one of the navigation keys is pressed.
	 */
	protected boolean fresh;

	/**
	 * Indicates whether cursor should be blinking.
	 */
	protected boolean blinking;
	
	/**
	 * Contents of buffer.
	 */
	protected Vector entries;
	
	/**
	 * Tracking display.
	 */
	protected TextView display;
	
	/**
	 * <code>Runnable</code> task for cursor blinking.
	 */
	protected Runnable blinkTask;
	
	/**
	 * {@link Handler} that schedules cursor blinking.	 
	 */
	protected Handler handler;
	
	/**
	 * Cursor representation.
	 */
	protected Pair cursorGlyph;
	
	/**
	 * Constructs a <code>EntryBuffer</code> object that monitors a
	 * {@link TextView} display.
	 * @param controller Associated {@link Calculator} object.
	 * @param display <code>TextView</code> of value to show.
	 */
	public EntryBuffer(Calculator controller, TextView display)
	{
		// Order matters. entries, handler and blinkTask must exist before clear(), and display is
		// set afterwards, so clear() skips scrolling.
		this.controller = controller;
		this.cursor = this.length = 0;
		this.fresh = this.blinking = false;
		this.blinkTask = new RepeatTickRunnable(this);
		this.entries = new Vector();
		this.handler = new Handler();
		this.cursorGlyph = new Pair("|", 1);
		clear();
		this.display = display;
	}
	
	/**
	 * Replaces display values in buffer (except memories).
	 * @param character <code>String</code> value of new character.
	 */
	public void setEntry(String character)
	{
		// Stops blinking first so the glyph is not left among the entries. The character is then
		// added at the end, with the buffer marked fresh.
		stopBlink();
    this.cursor = this.length;
		this.fresh = true;
    insert(character);
	}
	
	/**
	 * Update entries and refresh display.
	 * Autoscrolls to show location of cursor.
	 */
	public void refreshDisplay()
	{
    // An underscore marks the cursor only when it sits at the end and the buffer is not fresh.
    String symbolicCursor = (this.cursor == this.length && !this.fresh ? "_" : "");  // Text cursor represented as a character.
		this.display.setText(Html.fromHtml(textUpTo(entries.size())+symbolicCursor));
		// The pixel width of the text before the cursor, plus one space, gives the cursor position
		// used for scrolling.
		CharSequence charValue = Html.fromHtml(textUpTo(this.cursor)+" ");
		float cursorPosition = this.display.getPaint().measureText(charValue, 0, charValue.length());
		float scrollPosition = this.display.getScrollX();
		float viewWidth = this.display.getWidth();
    
    // Past the right edge, scrolls so the cursor sits at the right edge. Left of view, steps back
    // one view width, or to the start within the first width.
    if (cursorPosition-scrollPosition > viewWidth)
    {
      this.display.scrollTo((int)(cursorPosition-viewWidth),0);
    }
    else if(cursorPosition < scrollPosition)
    { 
			if (cursorPosition > viewWidth)
				this.display.scrollBy((int)-viewWidth,0);
			else
        this.display.scrollTo(0,0);
    }
	}
	
	/**
	 * Returns current text up to position_'up_to'
	 * @param upTo is one past last element (i.e., 0 means no elements)
	 * @return the text up to position <code>upTo</code>.
	 */
	public String textUpTo(int upTo)
	{
    String text = "";
    for (int i = 0; i < this.entries.size() && i < upTo; i++)
      text = (new StringBuilder(text)).append(((Pair)this.entries.elementAt(i)).first).toString();
		return text;
	}
	
	/**
	 * Toggle (turn on/off) cursor blinking.
	 */
	public void toggleBlink()
	{
		// Showing inserts the glyph at the cursor index, and hiding removes whatever is at that
		// index. The cursor must not move while the glyph is shown.
		if (!this.blinking)
			this.entries.add(this.cursor, this.cursorGlyph);
		else if (this.entries.size() > 0 && this.entries.contains(this.cursorGlyph))
			this.entries.remove(this.cursor);
		refreshDisplay();
		this.blinking = !this.blinking;
	}
	
	/**
	 * Insert string value at the cursor position.
   * @param character <code>String</code> value of new character.
	 */
  public void insert(String character)
	{
    // A fresh calculator state starts a new entry. character must be non-empty, since charAt(0)
    // throws on "". A high surrogate is expanded to the full pair and a lone low surrogate is
    // dropped.
    if (controller.entryState == Calculator.fresh)
      clear();
		// Track Unicode surrogate pairs.
    if (character.charAt(0) == 0xD835)
      character = "\uD835\uDF5A";
    else if (character.charAt(0) == 0xDF5A)
      return;
    // cursor and length count entries, not characters, so one multi-character entry advances them
    // by 1.
    this.entries.add(this.cursor, new Pair(character, character.length()));
		this.cursor++;
		this.length++;
		refreshDisplay();
		this.controller.entryState = Calculator.ready;
	}		
	
	/**
	 * Deletes last entry from buffer.
	 */
	public void backspace()
	{
    // Does nothing at cursor 0. Removes the entry before the cursor, which is the last one only
    // when the cursor is at the end.
    if (this.cursor > 0)
    {
      this.cursor--;
      this.length--;
      this.entries.remove(this.cursor);
      this.fresh = false;
      refreshDisplay();
    }
	}

	/**
	 * Stop blinking.
	 */
	public void stopBlink()
	{
		// Removing callbacks first prevents another tick from re-adding the glyph after it is
		// hidden.
		this.handler.removeCallbacks(this.blinkTask);
		if (this.blinking)
			toggleBlink();
	}
	
	
	/** RESET METHODS **/
		
	/**
	 * Clear current text of cursor at begin.  Does *not* reset formatting.
	 */
	public void clear()
	{
    entries.clear();
		this.length = this.cursor = 0;
	  this.handler.removeCallbacks(this.blinkTask);
	  this.fresh = false;
    if (display != null)
      display.scrollTo(0, 0);
	}
	
	/**
	 * Begin cursor blinking.
	 */
	protected void startBlink()
	{
		// Stopping first keeps a single task posted. The first tick runs at once.
		stopBlink();
		this.handler.postDelayed(this.blinkTask, 0);
	}
}
