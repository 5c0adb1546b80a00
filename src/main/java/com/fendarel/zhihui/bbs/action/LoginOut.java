/*
 * Logs the user out by invalidating the current HTTP session, which drops the "userinfo" and
 * "noticetype" attributes the other actions read, and then returns "success".
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

/**
 * 登出系统
 *
 */
public class LoginOut extends ActionSupport {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 登出
	 */
	public String loginOut(){
		HttpSession  session = ServletActionContext.getRequest().getSession();
		session.invalidate();
		return "success";
	}
}
