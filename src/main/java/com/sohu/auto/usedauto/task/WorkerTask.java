/*
 * Runs the owner's doInBackground with the stored args on a pool thread, at a lowered thread
 * priority.
 */
package com.sohu.auto.usedauto.task;

final class WorkerTask extends TaskCallable {

	final BackgroundTask owner;

	WorkerTask(BackgroundTask task) {
		this.owner = task;
	}

	@Override
	public final Object call() {
		android.os.Process.setThreadPriority(10);
		return this.owner.doInBackground(this.args);
	}
}
