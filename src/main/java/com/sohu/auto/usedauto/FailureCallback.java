/*
 * On a request error with a non-null ErrorResult, it replaces the application's brand list with
 * whatever readCarBrands returns. A null error result leaves the brands unchanged.
 */
package com.sohu.auto.usedauto;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class FailureCallback implements ErrorCallback {
	final UsedAutoApplication application;

	FailureCallback(final UsedAutoApplication usedAutoApplication) {
		this.application = usedAutoApplication;
	}

	@Override
	public final void onError(ErrorResult errorResult, RequestHandle requestHandle) {
		if (errorResult != null) {
			// 出现错误，则读取品牌数据
			this.application.brands = this.application
					.readCarBrands();
		}
	}
}
