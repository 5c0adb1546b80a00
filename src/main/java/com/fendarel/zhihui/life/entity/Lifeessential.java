/*
 * Persistent record for a life-tips entry; toBean copies every field into a LifeEssentialBean for
 * the app layer.
 */
package com.fendarel.zhihui.life.entity;

import com.fendarel.zhihui.app.bean1.LifeEssentialBean;

/**
 * 生活常识实体类
 */
public class Lifeessential {
	private Integer id;
	private String name;
	private String describe;
	private String url;
	/**
	 * Primitive, so an unset category or weight reads as 0, while id and clicks stay null.
	 */
	private int category;
	private Integer clicks;
	private int weight;

	public Lifeessential() {
	}

	/**
	 * Copies the seven fields one to one, and a null id or clicks passes through as null. A field
	 * added to this class must also be added to this copy, or the bean will lack it.
	 */
	public LifeEssentialBean toBean() {
		LifeEssentialBean bean = new LifeEssentialBean();
		bean.setId(id);
		bean.setName(name);
		bean.setDescribe(describe);
		bean.setUrl(url);
		bean.setCategory(category);
		bean.setClicks(clicks);
		bean.setWeight(weight);
		return bean;
	}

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

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public Integer getClicks() {
		return clicks;
	}

	public void setClicks(Integer clicks) {
		this.clicks = clicks;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

}
