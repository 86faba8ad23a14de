package com.jallanix.android;

import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallanix.R;

import java.util.HashMap;
import java.util.Vector;

/**
 * Implements a Mathex calculator.
 */
public class Calculator
{	
  /**
   * The state of the entry *before* last key pressed.
   * Either Calculator.ready or Calculator.fresh.
   */
  protected int entryState;
  
  /**
   * Display used by calculator.
   */
  protected DisplaySettings display;
  
  /**
   * Expression display, showing user entered expression. 
   */
  protected TextView expressionView;
  
  /**
   * {@link EntryBuffer} that maintains calculator string history.
   */
  protected EntryBuffer history;
  
  /**
   * Key aliases, so that when e.g. "y x" key is pressed the corresponding key alias
   * "^" is inserted into expression.
   */
  protected HashMap keyAliases;
  
  /**
   * Symbol aliases in calculator expression text, so that symbols used by the evaluation
   * callback handler, such as "R" instead of "x radical", are displayed instead by the GUI.
   */
  protected HashMap symbolAliases;
  
  /**
   * Answer value of last calculator evaluation. 
   */
  protected double answer;
  
  /**
   * Values of stored memory. 
   */
  protected double memory;
  
  /**
   * Handle single key events and simulate a calculator at run time.
   * @param keyName key name, as in Mathex Help.
   */
  public void pressKey(String keyName)
  {
    // This is a substring test, so "" or a run like "45" also counts as a digit key.
    if ("0123456789.".contains(keyName))
    {
      if (this.entryState == Calculator.fresh)
        reset();
      
      // With the cursor at the end, a digit after a non-digit entry or an empty buffer (the "_"
      // sentinel) goes to the value display. A digit after another digit is appended to the trace.
      if (this.history.cursor == this.history.length)
      {
        String character = "_";
        
        if (this.history.length > 0)
          character = (String)((Pair)this.history.entries.elementAt(this.history.length-1)).first;
        if (!"0123456789.".contains(character))
        {
          this.display.inputDigit(keyName);
          this.entryState = Calculator.ready;
        }
        else
        {
          this.history.insert(keyName);
        }
      }
      else
      {
        this.history.insert(keyName);
      }
    }
    else if ((keyName.equals("Exp")))
    {
      // An idle display is cleared and seeded with "1" so the exponent has a mantissa. Mode 2
      // opens exponent entry, and the prior mode is kept in idleMode.
      if (this.display.isIdle())
        this.display.clear();
      if (this.entryState == Calculator.fresh)
        reset();
      if (this.entryState == Calculator.fresh || this.display.isIdle())
        this.display.inputDigit("1");
      this.display.idleMode = this.display.mode;
      this.display.mode = DisplaySettings.MODE_EXPONENT;
      this.display.exponent.panelView.setVisibility(View.VISIBLE);
      this.display.exponent.valueView.setVisibility(View.VISIBLE);
      this.display.exponent.labelView.setVisibility(View.VISIBLE);
    }
    else if (keyName.equals("=") || keyName.equals("%"))
    {
      // After a finished result, the last trace entry is removed before continuing.
      if (this.entryState == Calculator.fresh)
      {
        this.history.backspace();	// remove last parameter
        this.entryState = Calculator.ready;
      }
      // An empty expression with an idle display records "0" before the key.
      if (this.expressionView.getText().toString().length() == 0 && this.display.isIdle())
      {
        this.history.insert("0");
        this.history.stopBlink();
        this.history.cursor = this.history.length;
        this.history.fresh = true;
        this.history.insert(keyName);
      }
      else
      {
        // A pending display number is copied into the trace one character per entry, then the
        // display is cleared.
        if (this.entryState != Calculator.fresh && !this.display.isIdle())
        {
          String displayText = this.display.toString();
          
          for (int i = 0; i < displayText.length(); i++)
            this.history.insert(String.valueOf(displayText.charAt(i)));
        // stopBlink must precede moving the cursor, or the glyph would shift the entry indices.
        // Fresh marks the key as the closing entry.
        this.history.stopBlink();
        this.history.cursor = this.history.length;
        this.history.fresh = true;
          this.history.insert(keyName);
          this.display.clear();
        }
        else if (this.entryState == Calculator.ready && this.display.isIdle())
        {
          this.history.stopBlink();
          this.history.cursor = this.history.length;
          this.history.fresh = true;
          this.history.insert(keyName);
        }
      }
      // The state is always fresh afterwards, so the next digit resets the calculator.
      this.entryState = Calculator.fresh;
    }
    else if (keyName.equals("AC"))
    {
      reset();
      this.display.reset();
    }
    else if (keyName.equals("MS"))
    {
      this.history.insert(NumberFormatter.formatNumber(0, 9, this.memory));
      this.history.stopBlink();
      this.history.cursor = this.history.length;
      this.history.fresh = true;
      this.history.insert("\u2192M");
      this.display.setValue(this.memory);
      this.display.updateDisplay();
      this.entryState = Calculator.fresh;
    }
    else if (keyName.equals("M+") || keyName.equals("M-"))
    {
      // The trace records answer while the display shows memory. This branch leaves memory and
      // answer unchanged.
      this.history.insert(NumberFormatter.formatNumber(0, 9, this.answer));
      this.history.stopBlink();
      this.history.cursor = this.history.length;
      this.history.fresh = true;
      this.history.insert(keyName);
      this.display.setValue(this.memory);
      this.display.updateDisplay();
      this.entryState = Calculator.fresh;
    }
    else if (keyName.equals("DEL"))
    {
      // DEL is ignored after a result. It falls back to the trace only when display.backspace()
      // returns false.
      if (this.entryState == Calculator.fresh)
        return;
      if (!this.display.backspace())
        this.history.backspace();
    }
    else if (keyName.equals("+/-"))
    {
      if (this.entryState == Calculator.fresh)
        reset();
      // Mode 2 flips the exponent sign. Mode 4 clears the display before the mantissa sign flips.
      if (this.display.mode == DisplaySettings.MODE_EXPONENT)
      {
        this.display.exponent.isNegative = !this.display.exponent.isNegative;
        this.display.exponent.refreshText();
      }
      else
      {
        if (this.display.mode == DisplaySettings.MODE_RESULT)
          this.display.clear();
        this.display.negative = !this.display.negative;
        this.display.updateDisplay();
      }
    }
    else if (keyName.equals("FSE"))
    {
      // Notation cycles 0..3, and only value modes 0 and 4 are redrawn.
      this.display.setNotation((this.display.notationMode + 1) % 4);
      if (this.display.mode == DisplaySettings.MODE_INIT || this.display.mode == DisplaySettings.MODE_RESULT)
        this.display.setValue(this.display.value);
    }
    else if (keyName.equals("DRG"))
    {
      this.display.setAngleMode((this.display.angleMode + 1) % 3);
    }
    else if (keyName.equals("DRG>"))
    {
      // If angleMode is outside 0..2, the value stays 0 and no prefix is shown.
      Double value = 0.0;
      String exprString = (this.entryState == Calculator.fresh ? "ANS" : "0");
      String prefix = "";
      
      // Converts answer from the current unit, then advances the mode. Mode 0 gives 180 → π (RAD),
      // mode 1 gives π → 200 (GRAD), and mode 2 gives 200 → 180 (DEG).
      if (this.display.angleMode == 0)
      {
        value = Math.toRadians(answer);
        prefix = "RAD";
      }
      else if (this.display.angleMode == 1)
      {
        value = answer*200.0/Math.PI;
        prefix = "GRAD";
      }
      else if (this.display.angleMode == 2)
      {
        value = answer*9.0/10.0;
        prefix = "DEG";
      }
      this.display.setValue(value);
      this.display.updateDisplay();
      this.display.setAngleMode((this.display.angleMode + 1) % 3);
      answer = value;
      // The trace becomes "ANS" or "0" followed by ">RAD", ">GRAD" or ">DEG", left fresh by
      // setEntry.
      history.clear();
      this.history.insert(exprString);
      this.history.setEntry(">"+prefix);
      this.entryState = Calculator.fresh;
    }
    else
    {
      // Maps button labels to expression symbols, e.g. "y x" → "^" and "MR" → "M".
      if (this.keyAliases.containsKey(keyName))
        keyName = (String)this.keyAliases.get(keyName);
      // After a result, an operator-like symbol continues from the last answer. For example,
      // pressing "+" yields "ANS+".
      if (this.entryState == Calculator.fresh)
      {
        String symbol = (!this.symbolAliases.containsKey(keyName)
            ? keyName : (String)this.symbolAliases.get(keyName));
        
        if ("+-*/^\u00D7%\u00F7\u00B2ICPR$".contains(symbol))
          this.history.insert("ANS");
      }
      else
      {															// copy display value to history...
        String displayText = this.display.toString();
        
        if (displayText == "-") {
      		this.history.insert(displayText);
        } else {
          for (int i = 0; i < displayText.length(); i++)
            this.history.insert(String.valueOf(displayText.charAt(i)));
        }
      }
      this.history.insert(keyName);
      this.display.clear();
    }
    // A result never leaves the cursor blinking.
    if (this.entryState == Calculator.fresh)
      this.history.stopBlink();
    return;
  }
  
  /**
   * Replaces the current expression entry with specified string.
   * @param expression to replace.
   */
  public void replaceEntry(String expression)
  {
    this.history.setEntry(expression);
    this.entryState = Calculator.fresh;
  }
  
  /**
   * Appends entry to expression trace without refreshing the display.
   * @param entry to append.
   */
  public void appendEntry(String entry)
  {
    // The first append after a result clears the trace. The view is not refreshed here.
    if (this.entryState == Calculator.fresh)
    {
      this.history.entries.clear();
      this.history.length = this.history.cursor = 0;
      this.entryState = Calculator.ready;
    }
    this.history.entries.add(this.history.cursor, new Pair(entry, entry.length()));
    this.history.cursor++;
    this.history.length++;
  }
  
  /**
   * Gives expression entry text to display.
   * @return the currently typed expression.
   */
  public String currentText()
  {
    return history.textUpTo(history.entries.size());
  }
  
  /**
   * Restore calculator history entries.
   */
  public void restoreHistory(Vector restoreList)
  {
    // The given vector becomes the buffer itself, so later edits change it, and the cursor goes to
    // the end.
    reset();
    this.history.clear();
    this.history.entries = restoreList;
    this.history.length = this.history.cursor = restoreList.size();
    this.history.refreshDisplay();
  }
  
  /**
   * Re-present value (if value display) in the (new) alternate precision mode.
   * @param precision notation. 
   */
  public void setPrecision(int precision)
  {
    // Only value modes 0 and 4 redraw at once.
    this.display.precision = precision;
    if (display.mode == DisplaySettings.MODE_INIT || display.mode == DisplaySettings.MODE_RESULT)
      display.setValue(display.value);
  }
  
  /** RESET METHODS **/
  
  /**
   * Resets the calculator.
   */
  public void reset()
  {
    this.expressionView.setText("");
    this.history.clear();
    this.display.clear();
    this.entryState = Calculator.ready;
  }
  
  /**
   * Sets calculator memory value.
   */
  public void setMemory(double memoryValue)
  {
    // The M indicator is visible only for non-zero memory, so both 0.0 and -0.0 hide it.
    this.memory = memoryValue;
    View rootView = this.expressionView.getRootView();
    View indicator = rootView.findViewById(R.id.M);
    
    indicator.setVisibility(this.memory != 0 ? View.VISIBLE : View.INVISIBLE);
  }
  
  /**
   * Calculator system state as entry-field state machine.
   */
  public final static int ready = 0, fresh = 1;
	
  /**
   * Constructs a <code>Calculator</code> object.
   * @param cal {@link TextView} where to display calculator expression and history.
   * @param disp {@link TextView} where to display value.
   * @param exponentView {@link TextView} where the exponent digits are entered and shown.
   * @param exponentPanel {@link LinearLayout} of exponent overlay panel.
   * @param exponentLabel {@link TextView} of the base label shown before the exponent.
   */
  public Calculator(TextView cal, TextView disp, TextView exponentView, LinearLayout exponentPanel, TextView exponentLabel)
  {
    // history must exist before reset(), which clears it.
    this.expressionView = cal;
    this.display = new DisplaySettings(disp, exponentView, exponentPanel, exponentLabel);
    this.keyAliases = new HashMap();
    this.keyAliases.put("y x", "^");
    this.keyAliases.put("x\u00B2", "\u00B2");
    this.keyAliases.put("MR", "M");
    this.keyAliases.put("\u2212", "-");
    this.symbolAliases = new HashMap();
    // Reverses toHtml's substitutions, so a displayed symbol is tested against the operator list
    // in its one-character form.
    this.symbolAliases.put("<small><small><sup><i>x</i></sup></small></small>\u221A\u00AF", "R");
    this.symbolAliases.put("MOD", "$");
    this.symbolAliases.put(disp.getResources().getString(R.string.INVERSE), "I");
    this.entryState = ready;
    this.answer = this.memory = 0.0;
    this.history = new EntryBuffer(this, cal);
    reset();
  }
}
