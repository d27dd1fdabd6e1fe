/*
 * Runs one API request over Apache HttpClient and turns the outcome into an ApiResult: either the
 * request's own ResponseParser after it has read a 200 body, or an ErrorResult carrying a numeric
 * code. Each execute call builds a fresh client with its own connection manager, timeouts,
 * optional proxy and the "easy" cookie policy, stores it in the client field, and shuts its
 * connections down in a finally block. Auth, session, user-agent and token headers come from the
 * RequestManager singleton and are added only when the request has auth enabled. The optional
 * listener is told of start, success and most errors.
 */
package com.sohu.auto.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ApiResult;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;

/**
 * One instance keeps a single client field that each execute replaces, so closeConnections acts on
 * whichever client the latest call created.
 */
final class HttpExecutor {
	/** 执行请求的http客户端。 */
	private DefaultHttpClient client = null;

	/**
	 * Builds a GET when getMethod() is 1 and a POST otherwise (default 2); the auth-gated headers
	 * are the same on both branches, and the request's own getHeaders() rows are added after them.
	 */
	private static HttpUriRequest buildRequest(ApiRequest apiRequest) throws IOException {
		HttpUriRequest request = null;
		String[][] aryheader;
		// 1: GET, 其他: POST
		if (apiRequest.getMethod() == 1) {
			request = new HttpGet(apiRequest.getUrl());
			// Accept-Encoding is asked for only when both auth and gzip are enabled; a
			// gzip-enabled request with auth off sends no such header.
			if (apiRequest.isAuthEnabled()) {// 检测是否需要Session认证
				if (apiRequest.isGzipEnabled()) {
					request.addHeader("Accept-Encoding", "gzip");
				}
				// Both username and password must be non-null; an empty string still passes and
				// still yields a Basic header.
				if ((RequestManager.getInstance()
						.getUsername() != null && RequestManager
						.getInstance().getPassword() != null)) {
					request.addHeader(
							"Authorization",
							"Basic "
									+ com.sohu.auto.core.util.Base64Encoder
											.encode(RequestManager.getInstance()
													.getUsername() + ":"
													+ RequestManager.getInstance()
													.getPassword()));
				}
				// Session id and token are skipped when null or empty, unlike username and
				// password, which are checked only for null.
				if ((RequestManager.getInstance().getSessionId() != null && !RequestManager
						.getInstance().getSessionId().equals(""))) {
					request.addHeader("SessionId", RequestManager.getInstance()
							.getSessionId());
				}

				// User-Agent is also sent only when auth is enabled.
				request.addHeader("User-Agent", RequestManager.userAgent);
				if ((RequestManager.getInstance().getToken() != null && !RequestManager
						.getInstance().getToken().equals(""))) {
					request.addHeader("token", RequestManager.getInstance().getToken());
				}
			}

			aryheader = apiRequest.getHeaders();
			if (aryheader != null) {
				int nLength = aryheader.length;
				if (aryheader != null) {
					for (int i = 0; i < nLength; i++) {
						// A row such as {"X-A"} with one column throws IllegalArgumentException,
						// which execute turns into code 100000 carrying this message.
						if (aryheader[i].length != 2) {
							throw new IllegalArgumentException(
									"aryheader must be 2 columns!");
						}
						request.addHeader(aryheader[i][0], aryheader[i][1]);
					}
				}
			}
		} else {
			HttpPost post = new HttpPost(apiRequest.getUrl());
			HttpEntity entity;
			/*
			 * 如果getFormParams方法返回值不为null使用UrlEncodedFormEntity，
			 * 否则由writeBody写入请求体
			 */
			if (apiRequest.getFormParams() == null) {
				// With no form params the whole body from writeBody is buffered in memory first,
				// so its byte length is known before sending.
				ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
				apiRequest.writeBody(byteOutputStream);
				entity = new RequestBodyEntity(byteOutputStream.toByteArray(),
						apiRequest.getListener());
				// The progress total is the buffered byte count cast to int; a 2,048-byte body
				// sets a total of 2048.
				if (apiRequest.getListener() != null) {
					apiRequest.getListener()
							.setTotal(
									(int) (((AbstractHttpEntity) entity)
											.getContentLength()));
				}
			} else {
				// Form params are URL-encoded with getCharset(), which is GBK unless a subclass
				// overrides it.
				entity = new UrlEncodedFormEntity(apiRequest.getFormParams(),
						apiRequest.getCharset());
			}

			if (apiRequest.isAuthEnabled()) {// 检测是否需要Session认证
				if (apiRequest.isGzipEnabled()) {// 是否需要将结果GZIP
					post.addHeader("Accept-Encoding", "gzip");
				}
				if ((RequestManager.getInstance()
						.getUsername() != null && RequestManager
						.getInstance().getPassword() != null)) {
					post.addHeader(
							"Authorization",
							"Basic "
									+ com.sohu.auto.core.util.Base64Encoder
											.encode(RequestManager.getInstance()
													.getUsername() + ":"
													+ RequestManager.getInstance()
													.getPassword()));
				}
				if ((RequestManager.getInstance().getSessionId() != null && !RequestManager
						.getInstance().getSessionId().equals(""))) {
					post.addHeader("SessionId", RequestManager.getInstance()
							.getSessionId());
				}
				post.addHeader("User-Agent", RequestManager.userAgent);
				if ((RequestManager.getInstance().getToken() != null && !RequestManager
						.getInstance().getToken().equals(""))) {
					post.addHeader("token", RequestManager.getInstance().getToken());
				}
			}
			post.setEntity(entity);

			aryheader = apiRequest.getHeaders();
			if (aryheader != null) {
				int nLength = aryheader.length;
				if (aryheader != null) {
					for (int i = 0; i < nLength; i++) {
						if (aryheader[i].length != 2) {
							throw new IllegalArgumentException(
									"aryheader must be 2 columns!");
						}
						post.addHeader(aryheader[i][0], aryheader[i][1]);
					}
				}
			}
			request = post;
		}
		return request;
	}

	public final ApiResult execute(RequestHandle handle, ApiRequest apiRequest,
			DownloadErrorListener listener) {
		try {
			if (listener != null) {
				listener.onStart(apiRequest, handle);
			}
			// The request's timeout (30000 ms by default) limits both connecting and each socket
			// read.
			HttpParams httpParam = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParam,
					apiRequest.getTimeout());
			HttpConnectionParams.setSoTimeout(httpParam,
					apiRequest.getTimeout());

			// Ports 80 and 443; https uses the default SSL socket factory with the
			// browser-compatible host name check.
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
		    SSLSocketFactory sslsf = SSLSocketFactory.getSocketFactory();
		    sslsf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
		    registry.register(new Scheme("https", sslsf, 443));

			// A new connection manager per call; the finally block's closeConnections shuts it
			// down.
			ClientConnectionManager manager = new ThreadSafeClientConnManager(
					httpParam, registry);

			client = new DefaultHttpClient(manager, httpParam);

			// A proxy is set only when a network helper exists, Wi-Fi is absent or not connected,
			// and the proxy config has a non-empty host.
			if (RequestManager.getInstance().getNetworkHelper() != null) {
				com.sohu.auto.core.network.ProxyConfig proxyConfig;
				// 非WiFi连接时使用代理
				NetworkInfo wifiInfo = RequestManager
						.getInstance()
						.getNetworkHelper()
						.getConnectivityManager()
						.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (wifiInfo == null || !wifiInfo.isConnected()) {
					proxyConfig = RequestManager.getInstance().getNetworkHelper()
							.getProxyConfig();

					if (proxyConfig != null && proxyConfig.host != null
							&& !proxyConfig.host.equals("")) {
						HttpHost p = new HttpHost(proxyConfig.host,
								proxyConfig.port);
						client.getParams().setParameter(
								ConnRoutePNames.DEFAULT_PROXY, p);
					}
				}
			}

			// Registers the factory under the name "easy" and selects that name, so response
			// cookies pass through EasyCookieSpec.
			client.getCookieSpecs().register("easy", cookiePolicy);
			client.getParams().setParameter(ClientPNames.COOKIE_POLICY, "easy");

			DefaultHttpClient client = this.client;
			HttpUriRequest request = buildRequest(apiRequest);
			HttpResponse response = this.client.execute(request);

			ApiResult result = null;
			// 得到execute方法的返回参数
			StatusLine status = response.getStatusLine();
			int statusCode = status.getStatusCode();
			// Only exactly 200 is parsed; any other status, including other 2xx codes, becomes
			// code 100004 with onError.
			if (statusCode == 200) {
				apiRequest.responseHeaders = response.getAllHeaders();
				// 获得返回的字符长度
				int length = (int) response.getEntity().getContentLength();
				// 如果长度为0,返回错误
				if (length == 0) {
					// getContentLength gives -1 when the length is unknown, so a chunked body
					// passes here and reaches the parser with length -1; only an explicit zero is
					// rejected.
					return new ErrorResult(100004);
				}
				// 字符串的输入流
				InputStream is = response.getEntity().getContent();
				// 判断是否需要Gzip解压
				Header encoding = response
						.getFirstHeader("Content-Encoding");
				// Decompresses whenever the server reports gzip, whether or not the request asked
				// for it.
				if (encoding != null
						&& encoding.getValue()
								.equalsIgnoreCase("gzip")) {
					is = new GZIPInputStream(is);
				}

				ResponseParser parser = apiRequest.createParser();
				// On success the parser itself is the result, and the caller reads the parsed data
				// from it.
				result = parser;
				ErrorResult error = parser.parse(handle, apiRequest, is, length, listener);
				// onSuccess fires after parse returns, even when parse reported an error.
				if (listener != null) {
					listener.onSuccess();
				}

				// 解析出错时返回错误
				if (error != null) {
					result = error;
				}
			} else {
				// 状态status不等于200.
				result = new ErrorResult(100004);
				if (listener != null) {
					listener.onError();
				}
			}

			// 返回错误或解析器
			if (result instanceof ErrorResult) {
				// Both branches return the same object; the casts only pick the static type.
				return (ErrorResult) result;
			} else {
				return (ResponseParser) result;
			}
		} catch (IllegalArgumentException e) {
			// Argument and state errors give code 100000 with the exception message and do not
			// call onError.
			e.printStackTrace();
			return new ErrorResult(100000,
					e.getMessage());
		} catch (IllegalStateException e) {
			e.printStackTrace();
			return new ErrorResult(100000,
					e.getMessage());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			if (listener != null) {
				listener.onError();
			}
			return new ErrorResult(100001);
		} catch (java.net.SocketTimeoutException e) {
			// Caught before the general IOException clause because these are its subclasses; read
			// timeouts, connect timeouts and socket errors all map to 100003 with the default
			// network message.
			e.printStackTrace();
			ErrorResult result = new ErrorResult(
					100003,
					"您当前的网络好像有些问题");
			if (listener != null) {
				listener.onError();
			}
			return result;
		} catch (ConnectTimeoutException e) {
			e.printStackTrace();
			ErrorResult result = new ErrorResult(
					100003,
					"您当前的网络好像有些问题");
			if (listener != null) {
				listener.onError();
			}
			return result;
		} catch (SocketException e) {
			e.printStackTrace();
			ErrorResult result = new ErrorResult(
					100003,
					"您当前的网络好像有些问题");
			if (listener != null) {
				listener.onError();
			}
			return result;
		} catch (IOException e) {
			e.printStackTrace();
			// Unknown host and any other I/O error both give 100002 and call onError.
			if (e instanceof UnknownHostException) { // Unknown host
				ErrorResult resule = new ErrorResult(
						100002);
				if (listener != null) {
					listener.onError();
				}
				return resule;
			} else {
				ErrorResult result = new ErrorResult(
						100002);
				if (listener != null) {
					listener.onError();
				}
				return result;
			}
		} catch (Exception e) {
			// Any other exception, such as a runtime one thrown while parsing, also gives 100002
			// and calls onError.
			e.printStackTrace();
			ErrorResult result = new ErrorResult(
					100002);
			if (listener != null) {
				listener.onError();
			}
			return result;
		} finally {
			// Clean up.
			closeConnections();
		}
	}

	/**
	 * 关闭连接。
	 */
	public final void closeConnections() {
		// Exceptions from shutdown are printed and swallowed, so the finally block in execute
		// cannot throw from here.
		try {
			if (this.client != null) {
				this.client.getConnectionManager().shutdown();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Created with the executor and registered on every client it builds, so all those clients
	 * share one factory.
	 */
	CookieSpecFactory cookiePolicy = new CookiePolicyFactory(this);
}
