package com.jallanix.android;

import app.calc.core.Expression;

/**
 * onResult runs on the worker thread inside doInBackground. onComplete runs on the UI thread after
 * the task finishes with a result.
 */
public interface EvaluationCallback {
	public String onResult(Expression expr);
	public void onComplete();
}
