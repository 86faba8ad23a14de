/*
 * Sets cursor visibility from the checked state. Unchecking also unchecks togglePlotTangent and
 * turns the tangent off with a replot, so the tangent is not left on without the cursor.
 */
package com.jallanix.android;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.jallanix.R;

class PlotToggleListener implements CompoundButton.OnCheckedChangeListener {
	final MathexActivity activity;
	PlotToggleListener(MathexActivity parent) { activity = parent; }
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		((PlotDisplay)activity.findViewById(R.id.plotDisplay)).setCursorVisible(isChecked);
		if (!isChecked)	{
			((ToggleButton)activity.findViewById(R.id.togglePlotTangent)).setChecked(false);
			((PlotDisplay)activity.findViewById(R.id.plotDisplay)).setTangentAndReplot(false);
		}
	}
}
