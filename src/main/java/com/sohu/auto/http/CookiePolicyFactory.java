/*
 * Cookie spec factory registered on each HTTP client; every spec it creates is an EasyCookieSpec
 * holding a link back here.
 */
package com.sohu.auto.http;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.params.HttpParams;

final class CookiePolicyFactory implements CookieSpecFactory {
	CookiePolicyFactory(HttpExecutor httpExecutor) {
		this.httpExecutor = httpExecutor;
	}

	final HttpExecutor httpExecutor;

	@Override
	public CookieSpec newInstance(HttpParams params) {
		return new EasyCookieSpec(this);
	}
}
