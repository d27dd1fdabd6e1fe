/*
 * Creates daemon threads named BackgroundTask #1, #2 and so on. The atomic counter keeps names
 * distinct when several threads request one at once, and daemon status keeps these threads from
 * holding the process open.
 */
package com.sohu.auto.usedauto.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the background task threads.
 */
final class TaskThreadFactory implements ThreadFactory {
	private final AtomicInteger count = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, "BackgroundTask #" + count.getAndIncrement());
		thread.setDaemon(true);
		return thread;
	}
}
