package com.jallanix.android;

import app.calc.core.Expression;

/**
 * Process with UI.
 */
public class ResultEvaluator implements EvaluationCallback
{
  /**
   * The associated {@link MathexActivity} object.
   */
  protected MathexActivity activity = null;
  
  /**
   * Reference to {@link Calculator} controller.
   */
  protected Calculator controller = null;

  /**
   * Constructs a <code>ResultEvaluator</code> object.
   * @param activity which will receive result.
   * @param cal to handle the evaluated result.
   */
  public ResultEvaluator(MathexActivity activity, Calculator cal)
  {
    this.controller = cal;
    this.activity = activity;
  }

  @Override
  public String onResult(Expression expr)
  {
    String result = null;
    
    try
    {
      // Values below 1e-16 in magnitude are stored as 0.0, so 1e-17 shows as zero. Returns "" on
      // success and null if evaluation throws.
      activity.lastValue = expr.evaluate();
      // Treat negligibly small values as zero.
      if (Math.abs(activity.lastValue) < 1e-16)
        activity.lastValue = 0.0;
      result = "";
    }catch(Exception e) {};
    
    return result;
  }

  @Override
  public void onComplete()
  {
    // Re-shows the last stored value and redraws the trace.
    controller.display.setValue(activity.lastValue);
    controller.history.refreshDisplay();
  }
}
