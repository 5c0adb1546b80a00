/*
 * Records figures taken at one time: session, notice and reply numbers plus four further Integer
 * fields, with TIME naming the time property. Unlike the other beans here, it does not implement
 * Serializable.
 */
package com.fendarel.zhihui.app.bean;

import java.util.Date;

public class Statistics {
	/**
	 * Every field is an Integer rather than an int, so each stays null until set, and callers that
	 * unbox a getter result must handle null.
	 */
	private Integer statisticsId;// 编号
	private Integer sessionNumber;// 连接数量
	private Integer noticeNumber;// 通知数量
	private Integer roplyNumber;// 回复数量
	private Integer advice;
	private Integer bussiness;
	private Integer neigh;
	private Integer tel;

	/**
	 * The moment the figures belong to; StatisticsDao looks up a record by a Date.
	 */
	private Date time;// 统计时间

	public static final String TIME = "time";

	public Integer getAdvice() {
		return advice;
	}

	public void setAdvice(Integer advice) {
		this.advice = advice;
	}

	public Integer getBussiness() {
		return bussiness;
	}

	public void setBussiness(Integer bussiness) {
		this.bussiness = bussiness;
	}

	public Integer getNeigh() {
		return neigh;
	}

	public void setNeigh(Integer neigh) {
		this.neigh = neigh;
	}

	public Integer getTel() {
		return tel;
	}

	public void setTel(Integer tel) {
		this.tel = tel;
	}

	public Integer getStatisticsId() {
		return statisticsId;
	}

	public void setStatisticsId(Integer statisticsId) {
		this.statisticsId = statisticsId;
	}

	public Integer getSessionNumber() {
		return sessionNumber;
	}

	public void setSessionNumber(Integer sessionNumber) {
		this.sessionNumber = sessionNumber;
	}

	public Integer getNoticeNumber() {
		return noticeNumber;
	}

	public void setNoticeNumber(Integer noticeNumber) {
		this.noticeNumber = noticeNumber;
	}

	public Integer getRoplyNumber() {
		return roplyNumber;
	}

	public void setRoplyNumber(Integer roplyNumber) {
		this.roplyNumber = roplyNumber;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

}
