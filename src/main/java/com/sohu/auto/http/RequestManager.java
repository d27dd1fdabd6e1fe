/*
 * Routes every asynchronous request, through many alias methods, into send, which runs it on a new
 * daemon thread with HttpExecutor and posts the result to the main looper. There the result goes
 * to the error callback if it is an ErrorResult and to the response callback otherwise, unless the
 * handle was cancelled in the meantime. The single instance also holds the account fields, the
 * shared error callback and listener that the shorter execute overloads use, and the network
 * provider that NetworkHelper reads.
 */
package com.sohu.auto.http;

import android.os.Handler;
import android.os.Looper;

import com.sohu.auto.framework.config.NetworkConfig;
import com.sohu.auto.framework.http.NetworkProvider;
import com.sohu.auto.framework.image.download.NetworkHelper;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ApiResult;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;

/**
 * Sends each request off the UI thread and hands its parser or error to the callbacks on the main
 * thread. Keeps the account and session that every request carries.
 */
public final class RequestManager {
	/**
	 * Created lazily on the first getInstance call.
	 */
	private static RequestManager instance;
	public static String userAgent;
	public static NetworkConfig config;

	public String deviceId;
	public String clientVersion = "2.0";
	private String userId;
	private String password;
	private String sessionId;
	private boolean loggedIn;
	private RequestHandle pendingRequest;
	private ErrorCallback errorCallback;
	private DownloadErrorListener downloadErrorListener;
	private NetworkProvider networkProvider;
	private final NetworkHelper networkHelper = new NetworkHelper();

	/**
	 * synchronized, so two threads asking at once still get the same instance.
	 */
	public static synchronized RequestManager getInstance() {
		if (instance == null) {
			instance = new RequestManager();
		}
		return instance;
	}

	/**
	 * Only makes sure the instance exists.
	 */
	public static void init() {
		getInstance();
	}

	/** Runs the request on the calling thread. */
	public static ApiResult execute(ApiRequest request, DownloadErrorListener listener) {
		// No callbacks are attached; the result comes back directly on the calling thread.
		return new HttpExecutor().execute(new RequestHandle(request, null, null, listener,
				(byte) 0), request, listener);
	}

	public final void send(final RequestHandle handle) {
		// Each request gets its own thread; there is no pool or limit.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// The handle's own listener gets its progress and life-cycle calls on this worker
				// thread.
				final ApiResult result = new HttpExecutor().execute(handle, handle.request,
						handle.listener);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// Cancelling only suppresses the callbacks, because the request has
						// already run by the time this check is made.
						if (handle.cancelled) {
							return;
						}
						// Any result that is not an ErrorResult is treated as the request's
						// parser.
						if (result instanceof ErrorResult) {
							if (handle.errorCallback != null) {
								handle.errorCallback.onError((ErrorResult) result, handle);
							}
						} else if (handle.callback != null) {
							handle.callback.onResponse((ResponseParser) result);
						}
					}
				});
			}
		});
		// A daemon thread does not keep the process alive on its own.
		thread.setDaemon(true);
		thread.start();
	}

	/** A null error callback or listener means the request fails silently. */
	public final void execute(ApiRequest request, ResponseCallback callback,
			ErrorCallback errorCallback, DownloadErrorListener listener) {
		// Every asynchronous entry point ends here, with flag 0.
		send(new RequestHandle(request, callback, errorCallback, listener, (byte) 0));
	}

	/** Errors and progress go to the shared error callback and listener. */
	public final void execute(ApiRequest request, ResponseCallback callback) {
		// The shared callbacks are read now, so a later setErrorCallback does not affect requests
		// already sent.
		execute(request, callback, errorCallback, downloadErrorListener);
	}

	public final void execute(ApiRequest request, ResponseCallback callback,
			ErrorCallback errorCallback) {
		execute(request, callback, errorCallback, downloadErrorListener);
	}

	public final void send(ApiRequest request, ResponseCallback callback) {
		execute(request, callback);
	}

	public final void send(ApiRequest request, ResponseCallback callback, ErrorCallback error) {
		execute(request, callback, error);
	}

	public final void send(ApiRequest request, ResponseCallback callback, ErrorCallback error,
			DownloadErrorListener listener) {
		execute(request, callback, error, listener);
	}

	public final void sendRequest(ApiRequest request, ResponseCallback callback) {
		execute(request, callback);
	}

	public final void sendRequest(ApiRequest request, ResponseCallback callback,
			ErrorCallback error) {
		execute(request, callback, error);
	}

	public final void sendRequest(ApiRequest request, ResponseCallback callback,
			ErrorCallback error, DownloadErrorListener listener) {
		execute(request, callback, error, listener);
	}

	public final void addRequest(ApiRequest request, ResponseCallback callback) {
		execute(request, callback);
	}

	public final void submit(ApiRequest request, ResponseCallback callback) {
		execute(request, callback);
	}

	public final void add(ApiRequest request, ResponseCallback callback, ErrorCallback error) {
		execute(request, callback, error);
	}

	public final void sendWithErrorListener(ApiRequest request, ResponseCallback callback,
			ErrorCallback error) {
		execute(request, callback, error);
	}

	public final void login(ApiRequest request, ResponseCallback callback, ErrorCallback error,
			DownloadErrorListener listener) {
		execute(request, callback, error, listener);
	}

	public final void sendWithCallbacks(ApiRequest request, ResponseCallback callback,
			ErrorCallback error, DownloadErrorListener listener) {
		execute(request, callback, error, listener);
	}

	public final void executeRequest(ApiRequest request, ResponseCallback callback,
			ErrorCallback error, DownloadErrorListener listener) {
		execute(request, callback, error, listener);
	}

	public final void setCallbacks(ApiRequest request, ResponseCallback callback,
			ErrorCallback error, DownloadErrorListener listener) {
		execute(request, callback, error, listener);
	}

	public final void resend(RequestHandle handle) {
		// The same handle runs again, so a handle that was cancelled earlier delivers its new
		// result.
		handle.cancelled = false;
		send(handle);
	}

	/** A handle that has already finished is left as it is. */
	public final void cancel(RequestHandle handle) {
		if (handle != null) {
			// The field is volatile, so a write from any thread is seen by the main-thread check
			// in send.
			handle.cancelled = true;
		}
	}

	public final RequestHandle getPendingRequest() {
		return pendingRequest;
	}

	public final void setErrorCallback(ErrorCallback callback) {
		this.errorCallback = callback;
	}

	public final void setDownloadErrorListener(DownloadErrorListener listener) {
		this.downloadErrorListener = listener;
	}

	/**
	 * NetworkHelper reads the provider through this singleton, so it must be set before images are
	 * fetched or proxies are looked up.
	 */
	public final void setNetworkProvider(NetworkProvider provider) {
		this.networkProvider = provider;
	}

	public final NetworkProvider getNetworkProvider() {
		return networkProvider;
	}

	public final NetworkHelper getNetworkHelper() {
		return networkHelper;
	}

	public final String getDeviceId() {
		return deviceId;
	}

	public final String getSessionId() {
		return sessionId;
	}

	public final void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public final String getPassword() {
		return password;
	}

	public final void setPassword(String password) {
		this.password = password;
	}

	public final boolean isLoggedIn() {
		return loggedIn;
	}

	public final void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	/** The account name; it is also the token sent with each request. */
	public final String getUserId() {
		return userId;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Account name, token and the other spellings below all read and write the same userId field.
	 */
	public final void setUserName(String userName) {
		setUserId(userName);
	}

	public final void setToken(String token) {
		setUserId(token);
	}

	public final String getUserName() {
		return userId;
	}

	public final String getUsername() {
		return userId;
	}

	public final String getUser() {
		return userId;
	}

	public final String getAccount() {
		return userId;
	}

	public final String getToken() {
		return userId;
	}

	public final String getUserToken() {
		return userId;
	}

	public final String getUserKey() {
		return userId;
	}

	public final String getSession() {
		return userId;
	}

	public final String getAuthService() {
		return userId;
	}

	public final String getUserIds() {
		return userId;
	}
}
