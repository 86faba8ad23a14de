/*
 * Completion handler that runs the inherited onComplete first and then shows activity dialog 6.
 */
package com.jallanix.android;

public class GraphDialogOperation extends ResultEvaluator {
	public GraphDialogOperation(MathexActivity parent, Calculator c) {
		super(parent, c);
	}

	@Override
	public void onComplete() {
		super.onComplete();
		activity.showDialog(6);
	}
}
