/*
 * Hands a finished background run back to BackgroundTask's handler: a normal result goes as
 * message 1, a cancellation as message 3. An exception from doInBackground is rethrown as a
 * RuntimeException on the pool thread, and nothing is posted.
 */
package com.sohu.auto.usedauto.task;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class TaskFutureTask extends FutureTask {
    final BackgroundTask owner;
    
    TaskFutureTask(BackgroundTask task, Callable callable) {
    	super(callable);
        this.owner = task;
    }
    
    @Override
    protected final void done() {
        Object res = null;
        try {
            res = this.get();
        } catch (InterruptedException e) {
            // An interrupt is logged and falls through, which posts message 1 with a null result.
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occured while executing doInBackground()", 
                              e.getCause());
        } catch (CancellationException e) {
            // The null argument becomes the whole data array rather than a one-element array.
            // TaskHandler's case 3 never reads it.
            BackgroundTask.handler.obtainMessage(3, new TaskResult(this.owner, null)).sendToTarget();
            return;
        } catch (Throwable e) {
        	throw new RuntimeException("An error occured while executing doInBackground()", e);
        }
        
        BackgroundTask.handler.obtainMessage(1, new TaskResult(this.owner, res)).sendToTarget();
    }
}
