package com.jallanix.android;

import android.text.Html;
import android.widget.TextView;

import com.jallanix.R;

import app.calc.core.Expression;

/**
 * Evaluation callback for plotting. A result becomes the plotted expression; once it is done, the
 * typed text is shown as the plotted function and in the editor.
 */
public class PlotController implements EvaluationCallback {
	protected MathexActivity activity = null;
	protected Calculator calculator = null;

	@Override
	public void onComplete() {
		// '=' is stripped before the text is rendered as HTML, and the editor copy gets a →PLOT
		// suffix.
		String raw = calculator.currentText().replaceAll("=", "");
		((TextView) activity.findViewById(R.id.fToPlot)).setText(Html.fromHtml(raw));
		((TextView) activity.findViewById(R.id.ExpressionEditor)).setText(Html
				.fromHtml(raw + "\u2192PLOT"));
		activity.findViewById(R.id.handle).setBackgroundResource(R.drawable.handle_on);
		activity.findViewById(R.id.plotDisplay).invalidate();
		// Once the plot is shown, the display is set back to 0.
		calculator.display.setValue(0D);
	}

	public PlotController(Calculator c, MathexActivity activity) {
		this.calculator = c;
		this.activity = activity;
	}

	@Override
	public String onResult(Expression result) {
		((PlotDisplay) activity.findViewById(R.id.plotDisplay)).setExpression(result)
				.computePlot();
		// Returns empty text once the expression has been handed to the plot view.
		return "";
	}
}
