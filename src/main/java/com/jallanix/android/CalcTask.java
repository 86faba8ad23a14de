/*
 * Runs one calculator evaluation on a worker thread and reports through an EvaluationCallback.
 * onPreExecute sets activity.busy, presses "=" and schedules a status message and a timeout on a
 * Handler; doInBackground turns the display text into parser input and parses it; handleResult
 * clears busy and either completes or shows an error. The long-press listeners ignore input while
 * busy is set.
 */
package com.jallanix.android;

import android.os.AsyncTask;
import android.os.Handler;
import android.widget.TextView;

import com.jallanix.R;

import app.calc.core.Expression;
import app.calc.parser.ExpressionParser;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

public class CalcTask extends AsyncTask {
	protected Calculator calculator = null;
	protected MathexActivity activity = null;
	protected Double answer = null;
	protected String defaultText = null;
	String statusText = null;
	private boolean showProgress = true;
	private Handler handler = null;
	private Runnable updateRunnable = new ExpressionEditorUpdater(this);
	public boolean plotMode = false;
	public boolean evaluating = false;

	protected EvaluationCallback callback = null;

	/**
	 * Null, from a failed parse, shows "Error"; "DELAY", sent by onCancelled after the timeout,
	 * shows "Error 2"; any other string drops the pending status update and calls onComplete.
	 */
	protected void handleResult(String result) {
		activity.busy = false;
		if (result != null && !result.equals("DELAY")) {
			handler.removeCallbacks(updateRunnable);
			callback.onComplete();
			
		} else {
			this.calculator.history.refreshDisplay();
			((TextView)activity.findViewById(R.id.ExpressionResult)).setText(result == null ? "Error" : "Error 2");
		}
	}
	
	/**
	 * Letters A to H take memories elements 2 to 9, M takes calculator.memory, and X takes element
	 * 1 unless evaluating is set. A letter after "<b>" is marked "=A" so the [^=] pattern skips
	 * it, then it is restored: "<b>A</b>+A" with A = 4 gives "<b>A</b>+4". The marker works
	 * because doInBackground has already turned every '=' into a space.
	 */
	protected String formatExpression(String entry) {
		entry = ExpressionParser.normalize(entry);
		String memText;
		// Locale.US without grouping writes '.' and no thousands separators; BigDecimal(double)
		// writes the exact binary value, so 0.1 appears as
		// 0.1000000000000000055511151231257827021181583404541015625.
		NumberFormat formatter = DecimalFormat.getInstance(Locale.US);
		formatter.setGroupingUsed(false);
		formatter.setMaximumFractionDigits(300);
		formatter.setMaximumFractionDigits(300);
		// substitute memories A..H, keeping bold-tagged letters as they are
		for (int m = 0; m < 8; m++) {
			memText = formatter.format(new BigDecimal(((Double)activity.memories.elementAt(m+2)).doubleValue()));
			// The ^ pattern covers a letter at the very start, which ([^=]) cannot match because
			// it needs a character before it.
			entry = entry.replaceAll("^"+(char)(m+65), memText).replaceAll("<b>"+
				(char)(m+65), "="+(char)(m+65)).replaceAll("([^=])("+(char)(m+65)+")", "$1"+memText).replaceAll("="+(char)(m+65), "<b>"+(char)(m+65));
		}
		entry = entry.replaceAll("M", formatter.format(new BigDecimal(calculator.memory)));
		entry = evaluating ? entry : entry.replaceAll("X", formatter.format(new BigDecimal(((Double)activity.memories.elementAt(1)).doubleValue())));
		return entry;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		String resultString = null;
		NumberFormat converter = DecimalFormat.getInstance(Locale.US);
		converter.setGroupingUsed(false);
		converter.setMaximumFractionDigits(300);
		converter.setMaximumFractionDigits(300);
		String expr = this.calculator.currentText();
		try {
			// NaN and infinite answers become 0; a null answer throws, is caught, and leaves ANS
			// in place.
			if (answer.isNaN() || answer.isInfinite()) answer = 0.0;
			expr = expr.replaceAll("ANS", converter.format(new BigDecimal(answer.doubleValue())));
		} catch (RuntimeException e) { }
		// Stays "ERROR" if a rewrite step throws, which skips parsing and yields null.
		String parsed = "ERROR";
		try {
			parsed = formatExpression(expr
			.replace('\u00D7', '*')
			.replace('\u00F7', '/')
			.replace('=', ' ')
			.replaceAll("MOD","\\$")
			.replaceAll("RAND","?")
			.replaceAll("tan<small><small><sup>-1</sup></small></small>", "arctn")
			.replaceAll("sin<small><small><sup>-1</sup></small></small>", "arcsn")
			.replaceAll("cos<small><small><sup>-1</sup></small></small>", "arccs")
			.replaceAll(activity.getResources().getString(R.string.INVERSE), "I")
			.replaceAll("<small><small><sup><i>x</i></sup></small></small>\u221A\u00AF", "R")
			.replaceAll("<i>e</i>", "e")
			.replaceAll("<i>&pi</i>", "p")
			.replaceAll("\ud835\udf5a", "J"));
			parsed = parsed.replace(new DecimalFormatSymbols().getDecimalSeparator(), '.');
			parsed = parsed.replaceAll("<b>C</b>", "C");
			parsed = parsed.replaceAll("<b>P</b>", "P");
		} catch (RuntimeException e) { }
		if (!parsed.equals("ERROR")) {
			HashMap vars = new HashMap();
			vars.put("DRG", this.calculator.display.angleMode);
			ExpressionParser parser;
			Expression expression;
			try {
				parser = new ExpressionParser();
				parser.addGroup("X");
				// A null parse or any exception returns null, which handleResult shows as "Error".
				expression = parser.parse(parsed, null);
				if (expression == null) return resultString;
			} catch (Exception ex) {
				return resultString;
			}
			expression = expression.substitute(vars);
			if (expression != null) {
				if (this.plotMode) ((PlotDisplay)activity.findViewById(R.id.plotDisplay)).setVariable(parser.getGroup("X"));
				resultString = this.callback.onResult(expression);
			}
		}
		return resultString;
	}

	public CalcTask(Calculator newCalculator, MathexActivity newActivity,
		Double newAnswer, EvaluationCallback callbackObj) {
		calculator = newCalculator;
		activity = newActivity;
		answer = newAnswer;
		callback = callbackObj;
		defaultText = "=";
		statusText = "Evaluating...";
		// Binds to the looper of the thread that creates the task, where both delayed runnables
		// later run.
		handler = new Handler();
	}
	
	public void setProgressEnabled(boolean value) {
		showProgress = value;
	}
	
	public void setStatusText(String value) {
		statusText = value;
	}
	
	@Override
	protected void onCancelled() {
		handleResult("DELAY");
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}

	@Override
	protected void onPreExecute() {
		activity.busy = true;
		calculator.pressKey(defaultText);

		if (showProgress) activity.pushHistory();

		TaskCancelRunnable cancelrun = new TaskCancelRunnable(this);

		// After 100 ms ExpressionEditorUpdater shows statusText if the task still runs; after 6000
		// ms TaskCancelRunnable cancels it, ending in handleResult("DELAY").
		handler.postDelayed(updateRunnable, 100);
		handler.postDelayed(cancelrun, 6000);
		
	}
}
