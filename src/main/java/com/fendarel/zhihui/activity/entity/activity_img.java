/*
 * Serializable bean for one picture URL attached to an activity; many such rows can point to the
 * same activity.
 */
package com.fendarel.zhihui.activity.entity;

import java.io.Serializable;

// 活动具体图片
public class activity_img implements Serializable {
	private Integer id;
	private String url;
	/**
	 * The field shares its type's name; where a type is expected Java still reads activity as the
	 * class.
	 */
	private activity activity;

	public activity_img() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public activity getActivity() {
		return activity;
	}

	public void setActivity(activity activity) {
		this.activity = activity;
	}

}
