/*
 * Serializable bean for a stored app login session: the token, the user, the chosen community and
 * the last touch time. It can be built from an AppSession, which fills everything except the row
 * id.
 */
package com.fendarel.zhihui.app.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * A stored app login session. sessionId is the token the app sends; it is rewritten when an old
 * row is reused, so the row has its own id.
 */
public class Sessioninfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private String sessionId;
	private String username;
	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	private int comminityId;
	/**
	 * Date of the latest touch, copied from the AppSession or set by the caller.
	 */
	private Date touchTime;

	public Sessioninfo() {
	}

	/**
	 * Copies AppSession's session into sessionId along with the other three values; id stays null
	 * so a new row can be given one.
	 */
	public Sessioninfo(AppSession appSession) {
		this.sessionId = appSession.getSession();
		this.username = appSession.getUsername();
		this.comminityId = appSession.getComminityId();
		this.touchTime = appSession.getTouchTime();
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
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

}
