package com.jallanix.android;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jallanix.R;

/**
 * Set X bound on the user entered value. 
 */
class XBoundEditorListener implements TextView.OnEditorActionListener
{
  /**
   * {@link MathexActivity} to execute action on.
   */
  final MathexActivity activity;

  /**
   * Constructs a <code>XBoundEditorListener</code> object for the given
   * {@link MathexActivity} object.
   * @param activity {@link MathexActivity} object this
   * <code>XBoundEditorListener</code> handles events for.
   */
  XBoundEditorListener(MathexActivity activity)
  {
    this.activity = activity; 
  }  

  /**
   * This method is called when an editor action is performed.
   * @param view {@link TextView} view on which the event has occurred.
   * @param actionId ID of action.
   * @param event {@link KeyEvent} details of event.
   * @return if the event is consumed or not.
   */
  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    PlotDisplay plot = (PlotDisplay)activity.findViewById(R.id.plotDisplay);
    
    // event is null when the action is not from an enter key. Otherwise only key-up is handled, so
    // one press applies once.
    if (event == null || event.getAction() == KeyEvent.ACTION_UP)
    {
      try
      {
        // Replaces the x of the X range and keeps its y. NaN, infinity and unparsable text set an
        // error instead. Returning false leaves the action unconsumed.
        Float bound = Float.parseFloat(view.getText().toString());
        if (!bound.isNaN() && !bound.isInfinite())
        {
          plot.setXRange(new PointF(bound, plot.getXRange().y));
        }
        else
        {
          view.setError(activity.getResources().getText(R.string.invalid_bound));
        }
      }
      catch(Exception e)
      {
        view.setError(activity.getResources().getText(R.string.invalid_bound));
      }
    }
    return false;
  }
}
