/*
 * App-facing bean for one life tip, holding id, text, URL, category, click count and sort weight.
 */
package com.fendarel.zhihui.app.bean1;

/**
 * A life tip as the app lists it, copied from a Lifeessential.
 */
public class LifeEssentialBean {
	/**
	 * Package-private Integer fields, so each can be null and same-package classes can set them
	 * directly.
	 */
	Integer id;
	String name;
	String describe;
	String url;
	Integer category;
	/**
	 * Integer, so it is null rather than 0 until set.
	 */
	Integer clicks;
	Integer weight;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getCategory() {
		return category;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public Integer getClicks() {
		return clicks;
	}

	public void setClicks(Integer clicks) {
		this.clicks = clicks;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

}
