/*
 * On completion, makes the last value the answer, adds it to the calculator memory, and then
 * presses the M+ key.
 */
package com.jallanix.android;

public class MemoryAddOperation extends ResultEvaluator {
	public MemoryAddOperation(MathexActivity parent, Calculator c) {
		super(parent, c);
	}

	@Override
	public void onComplete() {
		super.onComplete();
		controller.answer = activity.lastValue;
		controller.setMemory(controller.memory + activity.lastValue);
		controller.pressKey("M+");
	}
}
