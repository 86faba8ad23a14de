package com.jallanix.android;

import app.calc.core.Expression;

/**
 * onResult runs on the worker thread inside doInBackground. onError runs on the UI thread after
 * the task finishes or is cancelled.
 */
public interface EvaluationCallback {
	public String onResult(Expression expr);
	public void onError();
}
