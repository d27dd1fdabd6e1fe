/*
 * Plain holder of one recommended app's public String fields. Unlike the car models, it is not
 * Serializable.
 */
package com.sohu.auto.usedauto.model;

/**
 * A recommended app.
 */
public final class RecommendItem {
	public String id;
	public String title;
	public String imageUrl;
	public String downloadUrl;
	public String description;
	public String size;
	public String creatorId;
	public String creatorName;
	public String creatorDate;
	public String columnId;
}
