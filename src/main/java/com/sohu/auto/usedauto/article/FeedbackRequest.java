/*
 * Builds the request that submits a feedback form, and names FeedbackResponse as its reply parser.
 * The constructor stores the feedback text, the contact and the nickname, and picks the target URL
 * by whether a device id is known. getFormParams then turns them into name/value pairs. It adds
 * fixed client fields, the OS release and model, and, when an Activity was given, the screen size
 * and the active network type taken from the application object.
 */
package com.sohu.auto.usedauto.article;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.response.JsonRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.UsedAutoApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public final class FeedbackRequest extends JsonRequest {

	private int type;
	private String content;
	private String username;
	private String contact;

	private Activity activity;
	
	/**
	 * 添加意见反馈信息
	 * 
	 * @param content
	 *            反馈内容
	 * @param contact
	 *            用户联系方式
	 * @param username
	 *            用户昵称
	 */
	public FeedbackRequest(Activity activity,String content, String contact, String username) {
		// The device id is appended as a query parameter only when one is known; otherwise the
		// bare URL is used.
		if (RequestManager.getInstance().getDeviceId() == null) {
			setUrl("http://service.example/column/feedback.at");
		} else {
			setUrl("http://service.example/column/feedback.at?deviceID="
					+ RequestManager.getInstance().deviceId);
		}

		payload = "http://service.example/column/feedback.at";
		this.activity=activity;
		this.content = content;
		this.contact = contact;
		
		// A null nickname becomes an empty string, so the "username" pair always carries a string
		// value.
		if(username==null){
			this.username="";
		}else{
			this.username = username;
		}
		
		// No constructor argument sets the type, so the "type" form value is always "0".
		type = 0;
	}

	@Override
	public ResponseParser createParser() {
		return new FeedbackResponse();
	}

	@Override
	public List getFormParams() {
		List params = new ArrayList();

		params.add(new BasicNameValuePair("type", String.valueOf(type)));
		params.add(new BasicNameValuePair("content", content));
		params.add(new BasicNameValuePair("clientname", "usedAuto"));
		params.add(new BasicNameValuePair("version", "1.1.0"));
		params.add(new BasicNameValuePair("platform", "android"));
		params.add(new BasicNameValuePair("sysversion", Build.VERSION.RELEASE));
		
		// The cast requires the Activity's application to be a UsedAutoApplication; any other
		// application type throws ClassCastException here.
		if(activity!=null){
			UsedAutoApplication app=(UsedAutoApplication)activity.getApplication();
			params.add(new BasicNameValuePair("screen", app.screenWidth
					+ "X" + app.screenHeight));
			
			ConnectivityManager cm = app.getConnectivityManager();
			NetworkInfo info = cm.getActiveNetworkInfo();
			// "network" is left out when there is no active network or its type name is null or
			// empty.
			if (info != null) {
				String networkType = info.getTypeName();
				if (networkType != null
						&& !networkType.equals("")) {
					params.add(new BasicNameValuePair("network",
							networkType));
				}
			}
		}
		

		params.add(new BasicNameValuePair("username", this.username));
		params.add(new BasicNameValuePair("deviceId", RequestManager
				.getInstance().deviceId));

		params.add(new BasicNameValuePair("phoneModel", Build.MODEL));
		params.add(new BasicNameValuePair("contact", contact));

		return params;
	}
}
