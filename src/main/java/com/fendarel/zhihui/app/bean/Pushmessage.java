/*
 * Holds one push message for a community, filled either from an AppComminityMessage or from an
 * AppPushMessage, with each constructor copying a different subset of fields; the second also
 * derives serialNum from the send date.
 */
package com.fendarel.zhihui.app.bean;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class Pushmessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer pushmessageId;

	private String title;// 标题

	private String content;// 内容

	private Date date;// 时间

	private Long serialNum;// 消息序号

	private int communityId;// 小区编号

	private String username;

	public static final String SERIALNUM = "serialNum";

	public static final String COMMUNITY_COMMUNITYID = "community.communityid";

	public static final String COMMUNITYID = "communityId";

	public static final String DATE = "date";

	public static final String USERNAME = "username";

	public static final String PUSHMESSAGEID = "pushmessageId";

	/**
	 * Copies the community id, content and serial number only; title, date and username stay null.
	 */
	public Pushmessage(AppComminityMessage appComminityMessage) {
		this.communityId = appComminityMessage.getComminityId();
		this.content = appComminityMessage.getContext();
		this.serialNum = appComminityMessage.getSerialNum();
	}

	public Pushmessage(AppPushMessage apm) {
		this.communityId = apm.getComminityId();
		this.content = apm.getInfo();
		this.username = apm.getDistUser();
		this.date = apm.getSendDate();
		// Calendar.MONTH is zero-based, hence the +1 below; year*10000 + month*100 + day packs the
		// parts into eight digits, so month index 11 with day 31 adds 1200 + 31 = 1231 to the year
		// part.
		Calendar calendar = Calendar.getInstance();
		// getSendDate must not return null, because Calendar.setTime throws NullPointerException
		// on null; the JVM's default time zone decides which day is used.
		calendar.setTime(this.date);
		this.title = apm.getFrom();
		// 序号格式为 yyyyMMdd
		this.serialNum = (long) ((calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DATE) + calendar.get(Calendar.YEAR)*10000);
	}

	public Pushmessage() {
	}

	public Integer getPushmessageId() {
		return pushmessageId;
	}

	public void setPushmessageId(Integer pushmessageId) {
		this.pushmessageId = pushmessageId;
	}

	

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Unboxes the Long field, so it throws NullPointerException while serialNum is unset, as after
	 * the no-argument constructor.
	 */
	public long getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(long serialNum) {
		this.serialNum = serialNum;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public int getCommunityId() {
		return communityId;
	}

	public void setCommunityId(int communityId) {
		this.communityId = communityId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
