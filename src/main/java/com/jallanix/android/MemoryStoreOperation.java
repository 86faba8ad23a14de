package com.jallanix.android;

import java.util.Vector;

public class MemoryStoreOperation extends ResultEvaluator {
	protected int memoryIndex = 0;

	public MemoryStoreOperation(MathexActivity parent, Calculator c, int mem) {
		super(parent, c);
		memoryIndex = mem;
	}

	@Override
	public void onComplete() {
		super.onComplete();
		// Index 0 is the M register; other indexes go to the memories list.
		if (memoryIndex == 0) {
			controller.setMemory(activity.lastValue);
			controller.pressKey("MS");
		} else {
			// rebuild the history without its last entry, then append the store arrow
			Vector<String> history = new Vector<String>(controller.history.entries);
			// history must be non-empty, or removing index -1 throws.
			history.remove(history.size() - 1);
			controller.reset();
			controller.reset();
			controller.history.clear();
			controller.history.entries = history;
			controller.history.length = controller.history.entries.size();
			controller.history.cursor = controller.history.length;
			controller.history.refreshDisplay();
			// Index 1 is labelled X, and index n from 2 up is labelled 'A'+n-2, so 3 gives B. This
			// matches the substitution in CalcTask.
			controller.replaceEntry(new StringBuilder("\u2192").append((char)(memoryIndex==1?88:memoryIndex+65-2)).toString());
			activity.memories.set(memoryIndex, activity.lastValue);
		}
	}
}
