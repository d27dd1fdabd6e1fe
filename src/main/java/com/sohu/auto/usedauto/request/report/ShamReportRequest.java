/*
 * Posts a report on one listing to ApiUrls.REPORT_URL and parses the reply with
 * ResultStatusParser, which reads a status code.
 */
package com.sohu.auto.usedauto.request.report;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;
import com.sohu.auto.usedauto.api.ResultStatusParser;
import com.sohu.auto.usedauto.model.ReportInfo;

/**
 * Reports a false car listing.
 */
public final class ShamReportRequest extends ApiRequest {
	private final ReportInfo report;

	public ShamReportRequest(ReportInfo report) {
		this.report = report;
		setUrl(ApiUrls.REPORT_URL);
	}

	@Override
	public List getFormParams() {
		List params = new ArrayList();
		// Only infoId and tag are sent; DetailTest expects the tag to be the car id, 2, android
		// and the client version, joined by underscores.
		params.add(new BasicNameValuePair("infoId", report.infoId));
		params.add(new BasicNameValuePair("tag", report.tag));
		return params;
	}

	@Override
	public ResponseParser createParser() {
		return new ResultStatusParser();
	}
}
