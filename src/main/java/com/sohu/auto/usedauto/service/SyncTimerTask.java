/*
 * Starts one sync round. It joins the titles and counts of app.carBrandList into comma-separated
 * strings, sends them in a ColumnUpdateRequest answered by RefreshCallback, then cancels the
 * receiver's timer.
 */
package com.sohu.auto.usedauto.service;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.column.ColumnUpdateRequest;
import com.sohu.auto.usedauto.model.PageResult;

import java.util.TimerTask;

final class SyncTimerTask extends TimerTask {
	final AlarmManagerBroadcastReceiver receiver;
	
	SyncTimerTask(AlarmManagerBroadcastReceiver receiver) {
		this.receiver = receiver;
	}
	
	@Override
	public final void run() {
		String subjectStr = "";
		String subjectCountStr = "";
		for (PageResult subject : receiver.app.carBrandList) {			
			subjectStr += subject.title + ",";
			subjectCountStr += subject.count + ",";
		}
		// Drops the trailing comma: titles A and B with counts 5 and 0 give "A,B" and "5,0". An
		// empty brand list makes substring(0, -1) throw StringIndexOutOfBoundsException.
		subjectStr = subjectStr.substring(0, subjectStr.length() - 1);
		subjectCountStr = subjectCountStr.substring(0, subjectCountStr.length() - 1);
		RequestManager.getInstance().execute(new ColumnUpdateRequest(subjectStr, subjectCountStr, receiver.context), new RefreshCallback(receiver), null, null);
		// Cancelling from inside its own task lets the current run finish and then stops the
		// timer's thread.
		if (receiver.timer != null) {
			receiver.timer.cancel();
		}
	}
	
}
