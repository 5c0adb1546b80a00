/*
 * Serializable log row holding an id, a link to the full Userinfo object rather than a bare
 * username, and the event time.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry per bs log event, linking a user to the time of that event.
 */
public class Userbslog implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer logid;
	private Userinfo userinfo;
	/**
	 * A java.util.Date, so it keeps both the day and the time of day.
	 */
	private Date date;

	public Userbslog() {
	}

	public Integer getLogid() {
		return logid;
	}

	public void setLogid(Integer logid) {
		this.logid = logid;
	}

	public Userinfo getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

}
