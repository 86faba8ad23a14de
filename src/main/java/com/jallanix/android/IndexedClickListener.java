/*
 * Base click listener that keeps an index and the activity its subclasses act on.
 */
package com.jallanix.android;

import android.view.View;

abstract class IndexedClickListener implements View.OnClickListener {
	int index;
	MathexActivity activity;

	public IndexedClickListener(int index, MathexActivity activity) {
		this.index = index;
		this.activity = activity;
	}
}
