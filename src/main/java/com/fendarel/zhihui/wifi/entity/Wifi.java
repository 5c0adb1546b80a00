/*
 * Persistent WiFi usage snapshot holding maxOneLineNum, loginNum and a date.
 */
package com.fendarel.zhihui.wifi.entity;

import java.util.Date;

/**
 * WiFi使用状态记录
 */
public class Wifi {
	private Integer id;
	/**
	 * Primitives, so a record built with the no-argument constructor reads 0 for both counts.
	 */
	private int maxOneLineNum;
	private int loginNum;
	private Date date;

	public Wifi() {
	}

	/**
	 * Leaves id null; only the three given values are set.
	 */
	public Wifi(int maxOneLineNum, int loginNum, Date date) {
		this.maxOneLineNum = maxOneLineNum;
		this.loginNum = loginNum;
		this.date = date;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public int getMaxOneLineNum() {
		return maxOneLineNum;
	}

	public void setMaxOneLineNum(int maxOneLineNum) {
		this.maxOneLineNum = maxOneLineNum;
	}

	public int getLoginNum() {
		return loginNum;
	}

	public void setLoginNum(int loginNum) {
		this.loginNum = loginNum;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
