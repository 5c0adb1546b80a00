/*
 * Holds a client's session view: username, community id, last-touch time and session token. The
 * converting constructor copies them from a Sessioninfo; the setters let callers fill or change
 * them one by one.
 */
package com.fendarel.zhihui.app.bean;

import java.util.Date;

public class AppSession {
	
	/**用户名*/
	private String username;
	
	/**小区ID*/
	private int comminityId;
	
	/**上次操作时间*/
	private Date touchTime;
	
	/**会话标识*/
	private String session;

	public AppSession() {}
	
	/**
	 * Copies all four values straight across, putting the Sessioninfo's sessionId into the session
	 * field; a null argument throws NullPointerException.
	 */
	public AppSession(Sessioninfo session) {
		super();
		this.username = session.getUsername();
		this.comminityId = session.getComminityId();
		this.touchTime = session.getTouchTime();
		this.session = session.getSessionId();
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getComminityId() {
		return comminityId;
	}

	public void setComminityId(int comminityId) {
		this.comminityId = comminityId;
	}

	public Date getTouchTime() {
		return touchTime;
	}

	public void setTouchTime(Date touchTime) {
		this.touchTime = touchTime;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}
	
}
