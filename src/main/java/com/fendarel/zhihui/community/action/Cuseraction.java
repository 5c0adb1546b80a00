/*
 * Struts action that returns one page of users. Listcuser sets the page from pageNum, uses a fixed
 * size of 30 and the service's total count, and loads that page into list for the view.
 */
package com.fendarel.zhihui.community.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.community.service.Cuserservice;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.interceptor.ServletResponseAware;

public class Cuseraction extends ActionSupport implements ServletResponseAware {
	private HttpServletResponse response;
	private Page pages=new Page();
	private Cuserservice cuserservice;
	private List list;
	private int pageNum;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public Cuserservice getCuserservice() {
		return cuserservice;
	}

	public void setCuserservice(Cuserservice cuserservice) {
		this.cuserservice = cuserservice;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	/**
	 * 获取用户列表
	 */
	public String Listcuser(){
		// pageNum is an int field, so it is 0 when the request does not supply it.
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(cuserservice.totalCount());
		// The service gets the values read back from pages, not the raw pageNum, so whatever
		// Page's getters return is what is queried.
		list=cuserservice.Listcuser(pages.getCurrentPage(), pages.getPageSize());
		return SUCCESS;
	}
	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response=response;
	}

}
