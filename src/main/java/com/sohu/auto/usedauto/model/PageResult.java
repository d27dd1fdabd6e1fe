/*
 * Holds one page of CarListing items together with a title, count and total.
 */
package com.sohu.auto.usedauto.model;

import java.util.List;

/**
 * 分页返回结果封装
 * 
 *
 */
public final class PageResult {
	public String title;
	public int count;
	public int total;
	public List<CarListing> items;
}
