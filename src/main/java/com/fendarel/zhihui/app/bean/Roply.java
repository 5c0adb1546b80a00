/*
 * Represents one reply to a notice, holding its time, its text, the replying Userinfo and the
 * Notice it belongs to; it is serializable, and its string constants name its properties.
 */
package com.fendarel.zhihui.app.bean;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.io.Serializable;
import java.util.Date;

public class Roply implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer roplyId;// 编号
	private Date time;// 回复时间
	private String content;// 回复内容
	private Userinfo userinfo;// 多对一
	private Notice notice;// 多对一

	public static final String TIME = "time";
	public static final String NOTICE_ID = "noticeId";
	public static final String NOTICE = "notice";
	/**
	 * Dotted paths reach into the linked objects: notice.noticeId for the notice's id and
	 * userinfo.username for the replier's name.
	 */
	public static final String NOTICEID = "notice.noticeId";
	public static final String USERNAME = "userinfo.username";
	public static final String ID = "roplyId";

	public Roply() {

	}

	/**
	 * Leaves userinfo, notice and roplyId null.
	 */
	public Roply(Date time, String content) {
		this.time = time;
		this.content = content;
	}

	/**
	 * roplyId is the only field left null here.
	 */
	public Roply(Date time, String content, Userinfo userinfo, Notice notice) {
		this.time = time;
		this.content = content;
		this.userinfo = userinfo;
		this.notice = notice;
	}

	public Integer getRoplyId() {
		return roplyId;
	}

	public void setRoplyId(Integer roplyId) {
		this.roplyId = roplyId;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Userinfo getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}

	public Notice getNotice() {
		return notice;
	}

	public void setNotice(Notice notice) {
		this.notice = notice;
	}

}
