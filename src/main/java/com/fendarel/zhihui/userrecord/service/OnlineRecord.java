/*
 * Holds one user's online time per day, week and month, the running total and an activity level,
 * all as display strings, plus the community set through ConfigC.
 */
package com.fendarel.zhihui.userrecord.service;

import com.fendarel.zhihui.userrecord.service.impl.ConfigC;

/**
 * 用户在线时长：日、周、月、累计，以及活跃程度
 */
public class OnlineRecord implements ConfigC {
	private String name;
	/**
	 * The durations are text, so arithmetic on them needs parsing first, and an unset one is null
	 * rather than zero.
	 */
	private String day;
	private String week;
	private String month;
	private String amount;
	private String active;
	private String comminity;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getComminity() {
		return comminity;
	}

	/**
	 * Fulfils ConfigC's setComminity, so shared code can tag these records by community.
	 */
	public void setComminity(String comminity) {
		this.comminity = comminity;
	}
}
