package com.jallanix.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;

import com.jallanix.R;

/**
 * Provides touch and cursor control and displays touch responses for the
 * plot display
 *
 */
public class PlotCursorOverlay extends View {

	/**
	 * Mark the cursor visible
	 */
	protected boolean cursorVisible;
	
	/**
	 * Mark the tangent visible
	 */
	protected boolean tangentVisible;
	
	/**
	 * Absolute x position of the cursor
	 */
	protected float cursorX;
	
	/**
	 * Paint object for drawing lines and symbols
	 */
	protected Paint paint;
	
	/**
	 * A reference to the plot display
	 */
	protected PlotDisplay plot;
	
	/**
	 * Default constructor
	 * 
	 * @param context
	 */
	public PlotCursorOverlay(Context context) {
		super(context);
		// initPaint below sets cursorX to NaN, which overrides the 0 set here.
		cursorVisible = tangentVisible = false;
		cursorX = 0;
		plot = null;
		initPaint();
	}

	/**
	 * Constructor with XML attribute set
	 * 
	 * @param context
	 * @param attrs
	 */
	public PlotCursorOverlay(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	/**
	 * Constructor with XML attribute set and style
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public PlotCursorOverlay(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}
	
	/**
	 * Initializes the paint object
	 */
	protected void initPaint() {
		paint = new Paint();
		// NaN marks the cursor as not placed; onDraw centers it on the first draw.
		cursorX = Float.NaN;
		paint.setAntiAlias(true);
		// The text size is 20 density-independent units in pixels; e.g. density 2 gives 40 px.
		paint.setTextSize(20 * getResources().getDisplayMetrics().density);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
	}
	
	/**
	 * Sets an instance of the plot display
	 * 
	 * @param plot
	 */
	public void setPlot(PlotDisplay plot) {
		this.plot = plot;
	}
	
	/**
	 * Sets cursor visible or invisible
	 * 
	 * @param visible
	 */
	public void setCursorVisible(boolean visible) {
		cursorVisible = visible;
		invalidate();
	}
	
	/**
	 * Moves the cursor to the horizontal center of the view
	 */
	public void centerCursor() {
		// Uses integer division of the width; e.g. width 481 puts the cursor at 240.
		cursorX = getWidth() / 2;
	}
	
	/**
	 * Sets whether the tangent line is visible
	 * 
	 * @param visible
	 */
	public void setTangentVisible(boolean visible) {
		tangentVisible = visible;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn until a plot is attached and its values are computed.
		if (cursorVisible && plot != null && plot.ready) {
			// Re-centers the cursor when it is unset or outside the view, e.g. after the width
			// changes.
			if (Float.isNaN(cursorX) 
					|| (int)cursorX < 0 || (int)cursorX > getWidth())
				centerCursor();

			// set up for drawing
			paint.setColor(Color.RED);
			paint.setStrokeWidth(2);

			// calculate the cursor y position
			float screenY = plot.screenYAt(cursorX);
			// Clamps the y position so the circle and lines stay inside the view when the function
			// leaves the range.
			if (screenY < 0)
				screenY = 0;
			else if (screenY > getHeight())
				screenY = getHeight();
			float absoluteX = cursorX;

			// draw the circle around the cursor and the function value on the display
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawCircle(absoluteX, screenY, 7, paint);
			paint.setStrokeWidth(2);
			float graphX = plot.xAt(absoluteX);
			paint.setStyle(Paint.Style.FILL);

			// draw the vertical line at the cursor position
			canvas.drawLine(absoluteX, screenY, absoluteX, getHeight(), paint);

			// draw the cursor position value at the bottom of the display
			String positionString = Float.toString(graphX);
			// If the label would overflow on the right, it moves left of the line with a 2 px gap.
			float positionX = absoluteX + 2; // assume text will fit on the right of the cursor
			// ...but if it doesn't...
			if (positionX + paint.measureText(positionString) > getWidth())
				positionX = positionX - (paint.measureText(positionString) + 4);
			canvas.drawText(positionString, positionX, getHeight() - 2, paint);

			// draw the horizontal line
			paint.setColor(Color.BLUE);
			canvas.drawLine(0, screenY, absoluteX, screenY, paint);

			// adjust the text box height if it would be drawn offscreen
			float textY = screenY - 2;
			// If the label would be clipped at the top, it is drawn below the horizontal line
			// instead.
			if (textY - paint.getTextSize() < 0)
				textY += 4 + paint.getTextSize();

			// draw the function value...
			canvas.drawText(Float.toString(plot.valueAt(absoluteX)), 0, textY, paint);

			// draw the tangent if requested
			if (tangentVisible) {

				// uncheck the tangent button if tangent drawing is no longer valid
				if (!plot.valid) {
					((ToggleButton)getRootView().findViewById(R.id.togglePlotTangent)).setChecked(false);
					// The tangent stays off until the user turns the toggle on again.
					tangentVisible = false;
				} else {
					paint.setColor(Color.YELLOW);
					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeWidth(4);
					PointF[] line = plot.tangentAt(absoluteX);
					// tangentAt returns null when there are no segments or the cursor is past the
					// arrays.
					if (line != null)
						canvas.drawLine(line[0].x, line[0].y, line[1].x, line[1].y, paint);
				}
			}
		}
		super.onDraw(canvas);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// respond to a touch event (changing cursor position)
		if (cursorVisible && plot != null && plot.ready) {
			// The cursor follows the touch x position; onDraw re-centers it if that position is
			// outside the view.
			cursorX = event.getX();
			invalidate();
		}
		// The touch is always consumed, even when no cursor is shown.
		return true;
	}
}
