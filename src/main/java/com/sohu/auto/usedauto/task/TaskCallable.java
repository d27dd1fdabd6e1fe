/*
 * A Callable whose args are filled in by BackgroundTask.execute before the task is submitted.
 */
package com.sohu.auto.usedauto.task;

import java.util.concurrent.Callable;

abstract class TaskCallable implements Callable {
	Object[] args;

	TaskCallable() {
	}
}
