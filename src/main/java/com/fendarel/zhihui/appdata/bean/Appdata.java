/*
 * Bean for one app configuration row with id, key, value and description.
 */
package com.fendarel.zhihui.appdata.bean;

/**
 * App配置记录：id为1的是注册协议，其余为前端参数
 */
public class Appdata {
	/**
	 * Integer, so it is null until assigned.
	 */
	private Integer id;
	private String keyword; // the HQL names this property keyword; callers use getKey/setKey
	private String value;
	/**
	 * Free text describing the row; nothing here reads it.
	 */
	private String descr;

	public Appdata() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getKey() {
		return keyword;
	}

	public void setKey(String key) {
		this.keyword = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}
}
