/*
 * Lifecycle of a BackgroundTask, which moves through these states once, in this order.
 */
package com.sohu.auto.usedauto.task;

public enum Status {

	PENDING, RUNNING, FINISHED;

	private Status() {
	}
}
