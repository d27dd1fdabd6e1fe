/*
 * Runs doInBackground on a shared thread pool and delivers the result to onPostExecute on the
 * handler's thread. execute stores the arguments in the worker and submits the future.
 * TaskFutureTask then posts the outcome to the static handler, which calls finish. status goes
 * from PENDING to RUNNING to FINISHED, and execute throws in any state but PENDING.
 */
package com.sohu.auto.usedauto.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundTask {
	
	volatile Status status = Status.PENDING;
	private static final BlockingQueue workQueue;
    private static final ThreadFactory threadFactory;
    private static final ThreadPoolExecutor executor;
    final FutureTask future;
    private final TaskCallable worker = new WorkerTask(this);
    
    /**
     * Created when the class loads, so it is bound to that thread's looper and every onPostExecute
     * runs there. Loading the class on a thread without a looper throws.
     */
    final static TaskHandler handler = new TaskHandler();

    public final BackgroundTask execute(Object... params)
    {
        if (this.status != Status.PENDING) {
        	switch (status) {
        		case RUNNING:
        			throw new IllegalStateException("Cannot execute task: the task is already running.");
        		case FINISHED:
        			throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
			default:
				break;
        	}
        }

        this.status = Status.RUNNING;

        this.worker.args = params;
        executor.execute(this.future);

        return this;
    }

    // Delivers the result unless the task was cancelled, then marks the task finished.
    void finish(Object result) {
        this.onPostExecute(this.future.isCancelled() ? null : result);
        this.status = Status.FINISHED;
    }
    
    protected void onPreExecute() {
	}

	protected abstract Object doInBackground(Object... args);

    protected void onPostExecute(Object res) {
		
	}
    
    static  {
        workQueue = new LinkedBlockingQueue(0x7fffffff);
        threadFactory = new TaskThreadFactory();
        // The queue fills only at Integer.MAX_VALUE entries, and ThreadPoolExecutor adds threads
        // past the core 5 only when the queue is full. So at most 5 tasks run at once and the rest
        // wait in the queue.
        executor = new ThreadPoolExecutor(5, 128, 10L, TimeUnit.SECONDS, workQueue, threadFactory);
	}

	public BackgroundTask() {
        this.future = new TaskFutureTask(this, this.worker);
    }

	protected static void onCancelled() {
		
	}

}
