/*
 * A click stores the Unit bound at construction in master.selectedUnit, then shows dialog 8
 * through activity, so the dialog opens with that unit already recorded.
 */
package com.jallanix.android;

import android.view.View;

import app.calc.units.Unit;

class FunctionDialogClickListener implements View.OnClickListener {
	final MathexActivity activity;
	Unit unit;
	MathexActivity master;
	FunctionDialogClickListener(MathexActivity parent, Unit unit, MathexActivity activ) {
		activity = parent;
		this.unit = unit;
		master = activ;
	}

	@Override
	public void onClick(View view) {
		master.selectedUnit = unit;
		activity.showDialog(8);
	}
}
