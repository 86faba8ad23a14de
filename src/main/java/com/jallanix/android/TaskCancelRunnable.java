/*
 * CalcTask posts this runnable 6000 ms after it starts; cancel(true) may interrupt a still-running
 * evaluation.
 */
package com.jallanix.android;

class TaskCancelRunnable implements Runnable {

	final CalcTask task;
	TaskCancelRunnable(CalcTask parent) { task = parent; }

	@Override
	public void run() {
		task.cancel(true);
	}
}
