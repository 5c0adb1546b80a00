/*
 * Serializable bean for a closing picture and message written after an activity run ends.
 */
package com.fendarel.zhihui.activity.entity;

import java.io.Serializable;

// 活动结束的封图与留言
public class activityend_img implements Serializable {
	private Integer id;
	private String url;
	private String message;
	/**
	 * Held as a bare int rather than an object reference, so nothing is loaded with it and it
	 * reads 0 when unset.
	 */
	private int actiId; // 所属activity_community的id

	public activityend_img() {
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

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getActiId() {
		return actiId;
	}

	public void setActiId(int actiId) {
		this.actiId = actiId;
	}

}
