/*
 * Keeps, for one activity-community record, how many people reserved, are queued and were chosen.
 */
package com.fendarel.zhihui.activity.entity;

import java.io.Serializable;

// 参加活动的数量表
public class Reservation implements Serializable {
	/**
	 * Stays null until setId is called.
	 */
	private Integer id;
	private activity_community ac;
	/**
	 * The counts start at 0, so the no-argument and one-argument constructors yield zeros rather
	 * than nulls; the four-argument one overwrites them with whatever is passed, null included.
	 */
	private Integer RNum = 0;
	private Integer lineNum = 0;
	private Integer CNum = 0;

	public Reservation() {
	}

	public Reservation(activity_community ac) {
		this.ac = ac;
	}

	public Reservation(activity_community ac, Integer RNum, Integer lineNum,
			Integer CNum) {
		this.ac = ac;
		this.RNum = RNum;
		this.lineNum = lineNum;
		this.CNum = CNum;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public activity_community getAc() {
		return ac;
	}

	public void setAc(activity_community ac) {
		this.ac = ac;
	}

	public Integer getRNum() {
		return RNum;
	}

	public void setRNum(Integer RNum) {
		this.RNum = RNum;
	}

	public Integer getLineNum() {
		return lineNum;
	}

	public void setLineNum(Integer lineNum) {
		this.lineNum = lineNum;
	}

	public Integer getCNum() {
		return CNum;
	}

	public void setCNum(Integer CNum) {
		this.CNum = CNum;
	}

}
