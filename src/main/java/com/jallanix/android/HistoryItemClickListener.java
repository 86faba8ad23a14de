/*
 * A click resets the calculator and restores the history element at index as a new Vector copy, so
 * the calculator does not share the stored list. It then removes managed dialog 1.
 */
package com.jallanix.android;

import android.view.View;

import java.util.Collection;
import java.util.Vector;

class HistoryItemClickListener implements View.OnClickListener {
	final MathexActivity activity;
	Calculator calculator;
	int index;
	Vector history;
	HistoryItemClickListener(MathexActivity parent, Calculator controller, int i, Vector historyArray) {
		activity = parent;
		calculator = controller;
		index = i;
		history = historyArray;
	}

	@Override
	public void onClick(View view) {
		calculator.reset();
		calculator.restoreHistory(new Vector((Collection)history.elementAt(index)));
		activity.removeDialog(1);
	}
}
