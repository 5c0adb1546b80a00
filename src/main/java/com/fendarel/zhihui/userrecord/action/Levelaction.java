/*
 * A Struts action for the user level list. Struts injects the response through setServletResponse
 * and the service through its setter. levellist then fills levelserver and list for the result
 * page.
 */
package com.fendarel.zhihui.userrecord.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.property.PropertiesFactory;
import com.fendarel.zhihui.userrecord.service.Levelservice;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 *  用户等级
 */
public class Levelaction extends ActionSupport implements ServletResponseAware {

	/**
	 * Filled by Struts through setServletResponse before the action method runs.
	 */
	private HttpServletResponse response;
	private List list;
	private Levelservice levelservice;
	private String levelserver;

	public String getLevelserver() {
		return levelserver;
	}

	public void setLevelserver(String levelserver) {
		this.levelserver = levelserver;
	}

	public Levelservice getLevelservice() {
		return levelservice;
	}

	public void setLevelservice(Levelservice levelservice) {
		this.levelservice = levelservice;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	/**
	 * 用户等级列表
	 */
	public String levellist() {
		// Taken from the shared PropertiesFactory configuration under the key "levelserver" on
		// every call, so the page always sees the current setting.
		levelserver = PropertiesFactory.getInstance().getValue("levelserver");
		// The service result replaces any earlier list wholesale.
		list = levelservice.levellist();
		return "success";
	}

	/**
	 * 修改用等级使用状态
	 */
	public String updlevel() {

		return "success";
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

}
