/*
 * Stores one dated entry for a user, identified by logid, with the user reached through the
 * userinfo link. USERINFO_USERNAME is the dotted path to that user's username.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;
import java.util.Date;

public class Userwifilog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 属性
	 */
	public static final String USERINFO_USERNAME = "userinfo.username";
	public static final String LOGDATE = "logdate";

	private Integer logid;
	private Userinfo userinfo;
	private Date logdate;

	/**
	 * 默认
	 */
	public Userwifilog() {
	}

	/**
	 * full constructor
	 * 
	 * @param userinfo
	 * @param logdate
	 */
	public Userwifilog(Userinfo userinfo, Date logdate) {
		// logid is left null here, so a new entry has no id until setLogid or other code assigns
		// one.
		this.userinfo = userinfo;
		this.logdate = logdate;
	}

	public Integer getLogid() {
		return this.logid;
	}

	public void setLogid(Integer logid) {
		this.logid = logid;
	}

	public Userinfo getUserinfo() {
		return this.userinfo;
	}

	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}

	public Date getLogdate() {
		return this.logdate;
	}

	public void setLogdate(Date logdate) {
		this.logdate = logdate;
	}

}
