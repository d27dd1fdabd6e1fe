/*
 * Drives RequestManager against the stub server through one callback object that stores whichever
 * of reply or error arrives first. The test walks a session through three stages: refused while
 * logged out, an accepted login, and then a timestamp request that still succeeds after the
 * password is cleared. A final check runs a parser directly on a body that lacks the fields it
 * reads.
 */
package com.sohu.auto.usedauto;

import static org.junit.Assert.assertEquals;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ApiResult;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.DealerStampParser;
import com.sohu.auto.usedauto.api.ResultStatusParser;
import com.sohu.auto.usedauto.api.TimestampRequest;
import com.sohu.auto.usedauto.api.login.LoginRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
	/**
	 * Implements both callback types, so one field captures either outcome; result stays null
	 * until one of them runs.
	 */
	static final class Reply implements ResponseCallback, ErrorCallback {
		ApiResult result;

		public void onResponse(ResponseParser parser) {
			result = parser;
		}

		public void onError(ErrorResult error, RequestHandle handle) {
			result = error;
		}
	}

	private static ApiResult send(ApiRequest request) throws Exception {
		final Reply reply = new Reply();
		// The same Reply is passed as both response and error callback; waitFor pumps the main
		// looper until it fires, or fails after 10 seconds.
		RequestManager.getInstance().execute(request, reply, reply, null);
		TestApp.waitFor(() -> reply.result != null);
		return reply.result;
	}

	@Test
	public void deliversErrorsAndParsedRepliesAndKeepsTheSession() throws Exception {
		RequestManager rm = RequestManager.getInstance();
		rm.setSessionId(null);
		rm.setUserId(null);
		rm.setPassword(null);
		ErrorResult error = (ErrorResult) send(new TimestampRequest());
		assertEquals(401, error.getCode());
		assertEquals("请先登录", error.getMessage());

		rm.setUserId("dealer01");
		rm.setPassword("888888");
		assertEquals(0, ((ResultStatusParser) send(new LoginRequest())).status);
		// The password is cleared before the second request, so its success rests on the session
		// kept from the login rather than on credentials sent again.
		rm.setPassword(null);
		DealerStampParser stamp = (DealerStampParser) send(new TimestampRequest());
		assertEquals(1, stamp.timestamp);
		assertEquals("2001", stamp.dealerId);

		// A reply without what its parser reads is an error, not an empty success.
		assertEquals(100006, new ResultStatusParser().parseString("{'STATUS':0}", 200).getCode());
	}
}
