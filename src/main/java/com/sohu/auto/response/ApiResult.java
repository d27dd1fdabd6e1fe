package com.sohu.auto.response;

/**
 * Result returned by an API request.
 */
public interface ApiResult {
}
