/*
 * On completion, makes the last value the answer, subtracts it from the calculator memory, and
 * then presses the M- key.
 */
package com.jallanix.android;

public class MemorySubtractOperation extends ResultEvaluator {
	public MemorySubtractOperation(MathexActivity parent, Calculator c) {
		super(parent, c);
	}

	@Override
	public void onComplete() {
		super.onComplete();
		controller.answer = activity.lastValue;
		controller.setMemory(controller.memory - activity.lastValue);
		controller.pressKey("M-");
	}
}
