/*
 * Serializable bean tying one activity to one community, or to all of them, with the place, time
 * window, capacity, link and status of that run.
 */
package com.fendarel.zhihui.activity.entity;

import java.io.Serializable;

// 活动与社区的绑定
public class activity_community implements Serializable {
	private Integer id;
	/**
	 * Points to the shared activity record, so several community bindings can reuse one activity.
	 */
	private activity active;
	private int community; // 社区id，0为所有社区
	private String place;
	/**
	 * Start and end are stored as strings; no ordering between them is enforced here.
	 */
	private String startTime;
	private String endTime;
	/**
	 * An int, so it reads 0 when never set.
	 */
	private int upper_limit; // 上限
	private String link;
	/**
	 * Setting -1 marks the row deleted without removing it.
	 */
	private int state; // 0进行中 1已结束 -1已删除

	public activity_community() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public activity getActive() {
		return active;
	}

	public void setActive(activity active) {
		this.active = active;
	}

	public int getCommunity() {
		return community;
	}

	public void setCommunity(int community) {
		this.community = community;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getUpper_limit() {
		return upper_limit;
	}

	public void setUpper_limit(int upper_limit) {
		this.upper_limit = upper_limit;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

}
