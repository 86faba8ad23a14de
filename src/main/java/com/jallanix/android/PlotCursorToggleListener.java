/*
 * Sets the plot tangent from the checked state and replots. When it is checked, this also checks
 * togglePlotCursor and makes the cursor visible; unchecking changes only the tangent.
 */
package com.jallanix.android;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.jallanix.R;

class PlotCursorToggleListener implements CompoundButton.OnCheckedChangeListener {
	final MathexActivity activity;
	PlotCursorToggleListener(MathexActivity parent) { activity = parent; }
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		((PlotDisplay)activity.findViewById(R.id.plotDisplay)).setTangentAndReplot(isChecked);
		if (isChecked)
		{
			((ToggleButton)activity.findViewById(R.id.togglePlotCursor)).setChecked(true);
			((PlotDisplay)activity.findViewById(R.id.plotDisplay)).setCursorVisible(true);
		}
	}
}
