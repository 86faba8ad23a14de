package com.jallanix.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import app.calc.core.Expression;
import app.calc.parser.ExpressionParser;
import app.calc.parser.VariableGroup;

import com.jallanix.R;

/**
 * Provides a display of a graphic plot for a function.
 *
 */
public class PlotDisplay extends View {
	
	/**
	 * The expression to be plotted.
	 */
	protected Expression expression;
	
	/**
	 * The Variable the expression value depends on: x always as of now
	 */
	protected VariableGroup variable;
	
	/**
	 * A list of y values calculated in evaluation
	 */
	protected float[] values;
	
	/**
	 * Cells correspond to those in values and define the values in terms of
	 * the display's screen coordinates
	 */
	protected float[] screenY;
	
	/**
	 * A list of x values for the evaluation
	 */
	protected float[] xs;
	
	/**
	 * End points of the tangent segments, four floats per cell
	 */
	protected float[] tangentSegments;
	
	/**
	 * The PointF X range defines a math x range that is to be
	 * displayed from <code>values[0]</code> to 
	 * <code>values[values.length - 1]</code>
	 */
	protected PointF xRange;
	
	/**
	 * The PointF Y range defines the math y range (minimum, maximum)
	 * that is displayed
	 */
	protected PointF yRange;
	
	/**
	 * Cell to mark the plot as ready for display
	 */
	public boolean ready;
	
	/**
	 * Paint object to handle color and drawing of display
	 */
	protected Paint paint;
	
	/**
	 * A reference to the display's overlay
	 */
	PlotCursorOverlay cursorOverlay;
	
	/**
	 * Dumb reference to the activity
	 */
	MathexActivity activity;
	
	/**
	 * Mark the expression plottable
	 */
	protected boolean valid;
	
	/**
	 * Constructor instantiating members
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public PlotDisplay(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFields();
	}
	
	/**
	 * Initializes members
	 */
	protected void initFields() {
		values = null;
		screenY = null;
		xs = null;
		tangentSegments = null;
		valid = false;
		// Both ranges default to -5 to 5.
		xRange = new PointF(-5, 5);
		yRange = new PointF(-5, 5);
		expression = null;
		variable = null;
		ready = false;
		paint = new Paint();
		paint.setAntiAlias(true);
		cursorOverlay = null;
		activity = null;
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public PlotDisplay(Context context) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		initFields();
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 */
	public PlotDisplay(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFields();
	}
	
	/**
	 * Sets the variable group that the expression depends on
	 * 
	 * @param variable
	 */
	public PlotDisplay setVariable(VariableGroup variable) {
		this.variable = variable;
		return this;
	}
	
	/**
	 * Sets the expression to display, marking the values not ready
	 * 
	 * @param expression
	 * @return
	 */
	public PlotDisplay setExpression(Expression expression) {
		this.expression = expression;
		ready = false;
		return this;
	}
	
	/**
	 * Calculates values for the given expression
	 * to have a real-time graph generated
	 */
	public void computePlot() {
		// The arrays are allocated from the width at the first call, and again whenever the width
		// has changed.
		if (values == null || values.length != getWidth()) {
			values = new float[getWidth()];
			screenY = new float[getWidth()];
			xs = new float[getWidth()];
			tangentSegments = new float[getWidth() * 4];
		}
		// yMax and yMin start at opposite infinities, so the first finite sample sets both.
		float yMax = Float.NEGATIVE_INFINITY,
			yMin = Float.POSITIVE_INFINITY,
			xRangeDelta = Math.abs(xRange.y - xRange.x),
			displayX = xRange.x,
			displayWidth = getWidth();
		
		// build the expression's first derivative (slope) and check that its text parses
		Expression derivative = null;
		// A derivative is built only when the tangent toggle is checked. Its text must also parse;
		// any exception leaves the derivative null and marks the plot not valid.
		try {
			if (expression != null && ((ToggleButton)getRootView().findViewById(R.id.togglePlotTangent)).isChecked()) {
				ExpressionParser parser = new ExpressionParser();
				// The parser is given the X group so the derivative text can be parsed.
				parser.addGroup("X");
				Expression simplified = expression.derivative().simplify();
				parser.parse(simplified.toString(), null);
				derivative = simplified;
			}
		} catch (Exception e) {
			valid = false;
		}
		try {
			for (int i = 0; i < displayWidth; ++i) {
				
				// assign graph x to the variable
				float x = (i * xRangeDelta / displayWidth) + displayX;
				if (variable != null)
					variable.setValue(x);
				
				// calculate the function; a sample that fails to evaluate is NaN
				float y = Float.NaN;
				try {
					y = expression == null ? 0 : (float)expression.evaluate();
				} catch (Exception e) {}
				
				// calculate the slope
				if (derivative != null) {
					try {
						
						// and set it to tangents for the value
						double slope = derivative.evaluate();
						// The tangent's half-width is 7% of the x range, with its ends at y ∓
						// slope·halfSide; e.g. range 10 gives 0.7, and slope 2 gives y ± 1.4.
						float halfSide = 0.07f * xRangeDelta, halfRise = (float)(halfSide * slope),
								leftY = y - halfRise, rightY = y + halfRise;
						try {
							// Segment x ends use the inverse of the pixel-to-x mapping, so they
							// are already screen coordinates.
							tangentSegments[i*4] = (((x - halfSide) - displayX) * displayWidth) / xRangeDelta; 
							tangentSegments[i*4 + 1] = leftY;
							tangentSegments[i*4 + 2] = (((x + halfSide) - displayX) * displayWidth) / xRangeDelta;
							tangentSegments[i*4 + 3] = rightY;
						} catch (Exception e) {}
					} catch (Exception d) {}
					// This is set after each sample, even when evaluating the slope threw.
					valid = true;
				}
				
				// Infinities are kept out of the range. NaN fails both comparisons, so it is
				// skipped too.
				if (y > yMax && y != Float.POSITIVE_INFINITY)
					yMax = y;
				if (y < yMin && y != Float.NEGATIVE_INFINITY)
					yMin = y;
				values[i] = y;
				xs[i] = x;
			}
		} catch (Exception e) {}

		// set ranges with this data set
		if (yMin == yMax) {
			float y = 0.2f * Math.abs(yMin);
			if (yMin < 0) {
				yMin -= y; yMax = y;
			} else if (yMin > 0) {
				yMin = -y; yMax += y;
			} else {
				yMin = -1; yMax = 1;
			}
		}
		yRange = new PointF(yMin, yMax);
		// Leaves a 2 px margin at top and bottom: height - 4 spans the y range.
		float heightMultiplier = (getHeight() - 4) / (yMax - yMin);
		
		// calculate the plottable y values (plotting y always goes from bottom to top)
		for (int i = 0; i < displayWidth; ++i) {
			// Screen y grows downward, so yMin maps to height - 2 and yMax maps to 2.
			screenY[i] = (getHeight() - heightMultiplier * (values[i] - yMin)) - 2;
			// Only the tangent y ends are converted here; the x ends were already converted.
			tangentSegments[i*4 + 1] = getHeight() -
					(heightMultiplier * (tangentSegments[i*4 + 1] - yMin)) - 2;
			tangentSegments[i*4 + 3] = getHeight() -
					(heightMultiplier * (tangentSegments[i*4 + 3] - yMin)) - 2;
		}
		// Set only after all arrays are filled; the overlay reads them only when ready.
		ready = true;
	}
	
	/**
	 * Sets a reference to calculator activity
	 * 
	 * @param activity
	 */
	public void setActivity(MathexActivity activity) {
		this.activity = activity;
	}

	/**
	 * Associates the view with the cursor touch control
	 * 
	 * @param cursorOverlay
	 */
	public void setCursorOverlay(PlotCursorOverlay cursorOverlay) {
		this.cursorOverlay = cursorOverlay;
		// Links both views; cursorOverlay must not be null.
		cursorOverlay.setPlot(this);
	}

	/**
	 * Sets the range for the x values to be calculated/displayed
	 * 
	 * @param range
	 */
	public void setXRange(PointF range) {
		xRange = range;
		ready = false;
		// Marks the plot stale and calls activity.plot(null); setActivity must be called first.
		activity.plot(null);
	}

	/**
	 * Sets whether the tangent is displayed
	 * 
	 * @param visible
	 */
	public void setTangentVisible(boolean visible) {
		if (cursorOverlay != null)
			cursorOverlay.setTangentVisible(visible);
	}
	
	/**
	 * Returns the PointF that defines the coordinates of the two points of the
	 * tangent line at the specified absolute X coordinate
	 * 
	 * @param absoluteXPosition
	 *            the absolute X position of the cursor.
	 * @return A PointF array containing the two PointF's that represent the line
	 */
	public PointF[] tangentAt(float absoluteXPosition) {
		// Truncates the pixel position to its cell, four floats per cell; returns null past the
		// end.
		if (tangentSegments == null || (int)absoluteXPosition * 4 + 3 >= tangentSegments.length)
			return null;
		return new PointF[] {
			new PointF(tangentSegments[(int)absoluteXPosition * 4],
					tangentSegments[(int)absoluteXPosition * 4 + 1]),
			new PointF(tangentSegments[(int)absoluteXPosition * 4 + 2],
					tangentSegments[(int)absoluteXPosition * 4 + 3])
		};
	}
	
	/**
	 * Returns the display Y value at the given absolute position on the plot
	 * 
	 * @param absoluteX
	 * @return
	 */
	public float screenYAt(float absoluteX) {
		// Returns 0 before computePlot has run or past the array end.
		return screenY == null || (int)absoluteX >= screenY.length
				? 0 : screenY[(int)absoluteX];
	}
	

	/**
	 * Returns the pointF on the number line that defines the range of x values for the plot
	 * 
	 * @return
	 */
	public PointF getXRange() {
		return xRange;
	}
	
	/**
	 * Sets cursor visible or invisible
	 * 
	 * @param visible
	 */
	public void setCursorVisible(boolean visible) {
		if (cursorOverlay != null)
			cursorOverlay.setCursorVisible(visible);
	}

	/**
	 * Returns the absolute x value of the cell at the given position in pixels
	 * 
	 * @param cellPosition
	 * @return
	 */
	public float xAt(float cellPosition) {
		return xs == null || (int)cellPosition >= xs.length
				? 0 : xs[(int)cellPosition];
	}
	
	/**
	 * Sets the calculation for a tangent and replots the expression
	 * 
	 * @param visible
	 */
	public void setTangentAndReplot(boolean visible) {
		ready = false;
		activity.plot(null);
		if (cursorOverlay != null)
			cursorOverlay.setTangentVisible(visible);
	}
	
	/**
	 * Returns the Y value of the function at the given absolute x value
	 * 
	 * @param absoluteX
	 * @return
	 */
	public float valueAt(float absoluteX) {
		return values == null || (int)absoluteX >= values.length
				? 0 : values[(int)absoluteX];
	}
	
	/**
	 * Draws the plot to the canvas
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		
		// center the cursor if displaying the graph for the first time after reinitialize
		if (!ready && expression != null)
			cursorOverlay.centerCursor();
		
		// calculate display-to-plot ratios
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		// A zero y range is replaced by 2 to avoid dividing by zero.
		float heightMultiplier = (getHeight() - 4) /
				( yRange.y - yRange.x == 0.0f ? 2 : yRange.y - yRange.x );
		
		// draw a horizontal line at y = 0 if it would appear on the screen
		if (yRange.y > 0.0f && yRange.x < 0.0f) {
			paint.setStrokeWidth(0);
			// Uses the same y mapping as computePlot, applied to y = 0.
			float realY = (getHeight() - heightMultiplier * (0 - yRange.x)) - 2;
			canvas.drawLine(0, realY, getWidth(), realY, paint);
			// These two strokes draw the arrowhead at the right end of the axis.
			canvas.drawLine(getWidth(), realY, getWidth() - 10, realY + 10, paint);
			canvas.drawLine(getWidth(), realY, getWidth() - 10, realY - 10, paint);
		}
		
		// draw a vertical line at x = 0 if it would appear on the screen
		if (xRange.y > 0.0f && xRange.x < 0.0f) {
			paint.setStrokeWidth(0);
			// Screen x of math 0; e.g. range -5 to 5 at width 500 gives 250.
			float realX = ((0 - xRange.x) * getWidth()) / (xRange.y - xRange.x);
			canvas.drawLine(realX, 0, realX, getHeight(), paint);
			canvas.drawLine(realX, 0, realX + 10, 10, paint);
			canvas.drawLine(realX, 0, realX - 10, 10, paint);
		}
		
		// draw the graph, if there is one to draw
		if (expression != null) {
			paint.setStrokeWidth(3);
			// Joins consecutive samples, so screenY must have been computed whenever an expression
			// is set.
			for (int i = 1; i < getWidth(); ++i)
				canvas.drawLine(i-1, screenY[i-1], i, screenY[i],
						paint);
		}
		super.onDraw(canvas);
	}
}
