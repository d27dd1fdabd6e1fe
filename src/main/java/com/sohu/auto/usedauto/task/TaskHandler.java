/*
 * Runs on the handler's thread and dispatches by message code: 1 passes data[0] to finish, 2 calls
 * onPreExecute, and 3 calls the static onCancelled. Other codes are ignored.
 */
package com.sohu.auto.usedauto.task;

import android.os.Handler;
import android.os.Message;

final class TaskHandler extends Handler {

	@Override
	public final void handleMessage(Message msg) {
		TaskResult result = (TaskResult) msg.obj;
		BackgroundTask task;
		switch (msg.what) {
		case 1: {
			task = result.task;
			task.finish(result.data[0]);
			break;
		}
		case 2:
			task = result.task;
			Object obj[] = result.data;
			task.onPreExecute();
			break;
		case 3: {
			task = result.task;
			BackgroundTask.onCancelled();
			break;
		}
		default:
			break;
		}
	}

}
