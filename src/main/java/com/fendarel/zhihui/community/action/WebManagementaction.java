/*
 * Struts action that lists news by any mix of menu id, author and title. It picks one of seven
 * service queries by which filters are set, and falls back to a paged list for communityid when
 * none applies. The menu list in list2 is filled after every branch.
 */
package com.fendarel.zhihui.community.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.community.service.WebManagementservice;
import com.fendarel.zhihui.community.service.pagemenu_imgbiz;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.interceptor.ServletResponseAware;

public class WebManagementaction extends ActionSupport implements ServletResponseAware {
	private HttpServletResponse response;
	private int menuid;
	private String author;
	private String title;
	private WebManagementservice webmanagementservice;
	private List list;
	private List list2;
	private pagemenu_imgbiz pagemenu_imgbiz;
	private Page pages = new Page();
	/**
	 * Only read by the fallback branch of listbyauthor.
	 */
	private int pageNum;//分页的参数
	private String communityid;

	public String getCommunityid() {
		return communityid;
	}

	public void setCommunityid(String communityid) {
		this.communityid = communityid;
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

	public pagemenu_imgbiz getPagemenu_imgbiz() {
		return pagemenu_imgbiz;
	}

	public void setPagemenu_imgbiz(pagemenu_imgbiz pagemenu_imgbiz) {
		this.pagemenu_imgbiz = pagemenu_imgbiz;
	}

	public List getList2() {
		return list2;
	}

	public void setList2(List list2) {
		this.list2 = list2;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public WebManagementservice getWebmanagementservice() {
		return webmanagementservice;
	}

	public void setWebmanagementservice(WebManagementservice webmanagementservice) {
		this.webmanagementservice = webmanagementservice;
	}

	public int getMenuid() {
		return menuid;
	}

	public void setMenuid(int menuid) {
		this.menuid = menuid;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}


	public String listbyauthor() {
		// A missing author or title means not given, as an empty one does.
		if (author == null) author = "";
		if (title == null) title = "";
		// Each test covers one mix of the three filters. For example, menuid=0, author="",
		// title="news" uses Listbytitle, and menuid=5, author="x", title="" uses
		// Listbymenuandauthor. A negative menuid matches none of the seven tests.
		if (menuid > 0 & author.equals("") & title.equals("")) {//传入菜单id
			list = webmanagementservice.Listbymenu(menuid);
		} else if (menuid == 0 & author.equals("") & !title.equals("")) {//传入新闻标题
			list = webmanagementservice.Listbytitle(title);
		} else if (menuid == 0 & !author.equals("") & title.equals("")) {//传入新闻作者
			list = webmanagementservice.Listbyauthor(author);
		} else if (menuid > 0 & !author.equals("") & title.equals("")) {//传入菜单id和新闻作者
			list = webmanagementservice.Listbymenuandauthor(menuid, author);
		} else if (menuid > 0 & author.equals("") & !title.equals("")) {//传入菜单id和新闻标题
			list = webmanagementservice.Listbymenuandtitle(menuid, title);
		} else if (menuid == 0 & !author.equals("") & !title.equals("")) {//传入新闻作者和新闻标题
			// This query takes title first and author second.
			list = webmanagementservice.Listbyauthorandtitle(title, author);
		} else if (menuid > 0 & !author.equals("") & !title.equals("")) {//传入菜单id、新闻标题及新闻作者
			list = webmanagementservice.Listbymenuandtitleandauthor(menuid, author, title);
		} else {
			// Reached when menuid is 0 and both author and title are empty, or when menuid is
			// negative. communityid must then be numeric, as parseInt throws on null or other
			// text; no other branch reads it.
			pages.setCurrentPage(pageNum);
			pages.setPageSize(Integer.parseInt("30"));
			// The total count call takes no community id.
			pages.setTotleCount(pagemenu_imgbiz.totalCount());
			list = pagemenu_imgbiz.listall(pages.getCurrentPage(), pages.getPageSize(), Integer.parseInt(communityid));//返回默认的list
		}
		list2 = pagemenu_imgbiz.listmenu();
		return SUCCESS;
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {// 获取response对象
		this.response = response;
	}

}
