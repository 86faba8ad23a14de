package com.jallanix.android;

public class MemoryAddOperation extends ResultEvaluator {
	public MemoryAddOperation(MathexActivity parent, Calculator c) {
		super(parent, c);
	}

	@Override
	public void onError() {
		super.onError();
		// Makes the last value the answer, adds it to memory, then records M+.
		controller.answer = activity.lastValue;
		controller.setMemory(controller.memory + activity.lastValue);
		controller.pressKey("M+");
	}
}
