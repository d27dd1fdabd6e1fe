/*
 * PullToRefreshBase treats BOTH as excluding neither direction, so it allows both down and up.
 */
package com.sohu.auto.usedauto.modules.base.view.pullview;

/**
 * 允许的拉动方向
 */
public enum PullMode {
	PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH
}
