/*
 * Carries one points entry for a user: a description, an int record value and the time it was
 * recorded.
 */
package com.fendarel.zhihui.app.bean1;

import java.util.Date;

public class AppPointsRecord {
	/**
	 * The fields have package access, so same-package code can use them without the accessors.
	 */
	Date recordTime;
	String describe;
	int record;
	String username;

	public AppPointsRecord() {

	}

	/**
	 * recordTime stays null until setRecordTime is called.
	 */
	public AppPointsRecord(String describe, int record, String username) {
		this.describe = describe;
		this.record = record;
		this.username = username;
	}

	public Date getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(Date recordTime) {
		this.recordTime = recordTime;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public int getRecord() {
		return record;
	}

	public void setRecord(int record) {
		this.record = record;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
