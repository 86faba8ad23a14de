/*
 * CalcTask posts this runnable 100 ms after it starts; if the task is still RUNNING, it shows
 * statusText in the expression editor and scrolls it to the top.
 */
package com.jallanix.android;

import android.os.AsyncTask;
import android.widget.TextView;

import com.jallanix.R;

class ExpressionEditorUpdater implements Runnable {

	final CalcTask task;

	ExpressionEditorUpdater(CalcTask parent) {
		task = parent;
	}

	@Override
	public void run() {
		if (task.getStatus() == AsyncTask.Status.RUNNING) {
			((TextView)task.activity.findViewById(R.id.ExpressionEditor)).setText(task.statusText);
			task.activity.findViewById(R.id.ExpressionEditor).scrollTo(0,0);
		}
	}
}
