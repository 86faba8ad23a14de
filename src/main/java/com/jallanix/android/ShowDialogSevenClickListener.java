/*
 * super.activity is the target given to IndexedClickListener and receives selectedIndex, while
 * this class's own activity, the parent, shows dialog 7.
 */
package com.jallanix.android;

import android.view.View;

class ShowDialogSevenClickListener extends IndexedClickListener {
	final MathexActivity activity;
	ShowDialogSevenClickListener(MathexActivity parent, int i, MathexActivity target) {
		super(i, target);
		activity = parent;
	}
	
	@Override
	public void onClick(View view) {
		super.activity.selectedIndex = index;
		activity.showDialog(7);
	}
}
