package com.jallanix.android;

import android.view.View;

import app.calc.units.Unit;

class FunctionDialogClickListener implements View.OnClickListener {
	final MathexActivity activity;
	Unit function;
	MathexActivity master;
	FunctionDialogClickListener(MathexActivity parent, Unit f, MathexActivity activ) {
		activity = parent;
		function = f;
		master = activ;
	}

	@Override
	public void onClick(View view) {
		// The unit is set on master before dialog 8 is requested, so the selection exists when it
		// opens.
		master.selectedUnit = function;
		activity.showDialog(8);
	}
}
