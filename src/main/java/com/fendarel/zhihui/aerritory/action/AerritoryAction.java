/*
 * Serves three paged listings through Aerritoryservice: a management menu, notices and replies.
 * Each handler copies the requested pageNum into pages, fixes the page size at 30, takes the
 * matching total count from the service, then loads that page into list and returns "success" for
 * the view to read through the getters. The service must be set before any handler runs.
 */
package com.fendarel.zhihui.aerritory.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.aerritory.service.Aerritoryservice;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.interceptor.ServletResponseAware;

public class AerritoryAction extends ActionSupport implements
		ServletResponseAware {

	private static final long serialVersionUID = 1L;
	/**
	 * Created up front so handlers can fill it without a null check; the setter can still swap it.
	 */
	private Page pages = new Page();
	private Noticetype noticetype;
	/**
	 * An int, so a request without a page number leaves it at 0.
	 */
	private int pageNum;
	private List list;
	private int id;
	private String img;
	private String name;

	public String getName() {
		return name;
	}



	public void setName(String name) {
		this.name = name;
	}



	public String getImg() {
		return img;
	}



	public void setImg(String img) {
		this.img = img;
	}



	public Noticetype getNoticetype() {
		return noticetype;
	}



	public void setNoticetype(Noticetype noticetype) {
		this.noticetype = noticetype;
	}



	public int getId() {
		return id;
	}



	public void setId(int id) {
		this.id = id;
	}



	public List getList() {
		return list;
	}



	public void setList(List list) {
		this.list = list;
	}



	public int getPageNum() {
		return pageNum;
	}



	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}



	public Page getPages() {
		return pages;
	}



	public void setPages(Page pages) {
		this.pages = pages;
	}

	private Aerritoryservice aerritoryservice;
	
	public Aerritoryservice getAerritoryservice() {
		return aerritoryservice;
	}

	public void setAerritoryservice(Aerritoryservice aerritoryservice) {
		this.aerritoryservice = aerritoryservice;
	}



	public String management() {

		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(aerritoryservice.managementtotalCount());
		// Reads the page back from pages instead of using pageNum, so whatever Page does with the
		// value is what the service receives.
		list = aerritoryservice.listmenu(pages.getCurrentPage(),
				pages.getPageSize());
		return "success";
	}
	
	


	public String listnotice() {
		
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(aerritoryservice.noticetotalCount());
		// Unlike management, this and listroply also pass id to the service along with the paging
		// values.
		list = aerritoryservice.listnotice(pages.getCurrentPage(),
				pages.getPageSize(),id);
		return "success";

	}
	
	
	public String listroply() {
		
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(aerritoryservice.roplytotalCount());
		list = aerritoryservice.listreply(pages.getCurrentPage(),
				pages.getPageSize(),id);
		return "success";

	}

	private HttpServletResponse response;

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}



	
	
}
