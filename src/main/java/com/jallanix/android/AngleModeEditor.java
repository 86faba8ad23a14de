package com.jallanix.android;

/**
 * Handles angle mode buffering
 *
 */
public class AngleModeEditor extends ResultEvaluator {

	/**
	 * Presses the DRG> key on the activity's last value and keeps the result
	 */
	@Override
	public void onComplete() {
		super.onComplete();
		// The order matters: the answer is loaded from lastValue before "DRG>" is pressed, and the
		// converted answer is then stored back.
		controller.answer = activity.lastValue;
		controller.pressKey("DRG>");
		activity.lastValue = controller.answer;
	}

	/**
	 * Default constructor
	 * 
	 * @param paramActivity
	 * @param worker
	 */
	public AngleModeEditor(MathexActivity paramActivity, Calculator worker) {
		super(paramActivity, worker);
	}

}
