/*
 * Click handler that stores its index as the target activity's selectedIndex, then shows dialog 5
 * on a host activity.
 */
package com.jallanix.android;

import android.view.View;

class DialogOpenListener extends IndexedClickListener {
	final MathexActivity host;

	DialogOpenListener(MathexActivity host, int index, MathexActivity target) {
		super(index, target);
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		activity.selectedIndex = index;
		host.showDialog(5);
	}
}
