/*
 * Browser-compatible cookie handling whose validate step does nothing, so each received cookie is
 * accepted without the parent class's domain and path checks.
 */
package com.sohu.auto.http;

import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.impl.cookie.BrowserCompatSpec;

final class EasyCookieSpec extends BrowserCompatSpec {
	EasyCookieSpec(CookiePolicyFactory cookiePolicyFactory) {
		this.cookiePolicyFactory = cookiePolicyFactory;
	}

	final CookiePolicyFactory cookiePolicyFactory;

	public void validate(Cookie cookie, CookieOrigin origin) {
		// 不校验cookie，全部接受
	}

}
