/*
 * Bean for one points ledger entry: user, signed change, time, description and order number.
 */
package com.fendarel.zhihui.integral.entity;

//积分明细表
public class Integraldetail {
	/**
	 * A primitive int, so an unsaved entry reads 0 rather than null.
	 */
	private int id;
	private String username;
	private int record; //积分变化，消耗为负
	private String recordTime; //yyyy-MM-dd HH:mm:ss
	/**
	 * Free text shown with the entry.
	 */
	private String describe;
	/**
	 * Stored as given, and it may be null.
	 */
	private String ordernum;

	public Integraldetail() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getRecord() {
		return record;
	}

	public void setRecord(int record) {
		this.record = record;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}
}
