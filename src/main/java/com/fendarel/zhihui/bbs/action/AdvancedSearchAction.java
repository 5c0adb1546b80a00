/*
 * Struts action that runs a paged, filtered search over the service notices of the logged-in
 * user's community. Request parameters fill the status flags, username, pageNum and notice
 * criteria through the setters. advancedSearch then reads the user and notice type from the HTTP
 * session, fetches one page and the total match count with the same filters, and leaves dnotices
 * and page for the result view.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.service.ServiceNoticeList;
import com.fendarel.zhihui.usermanager.entity.BaseBean;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ServiceNotice;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.List;
import java.util.Map;

public class AdvancedSearchAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	/**
	 * Created up front so nested request parameters can bind into an existing object.
	 */
	private Notice notice = new Notice();
	private String dealed;
	private String dealing;
	private String undeal;
	private String username;
	/**
	 * Page to show, taken from the request; stays 0 when the parameter is absent and is passed to
	 * Page unchecked.
	 */
	private int pageNum;
	private Page page = new Page();
	private List<ServiceNotice> dnotices;
	private Map<String,Object> session;
	private ServiceNoticeList serviceNoticeList;
	/**
	 * Preconditions: the session must hold "userinfo" with a community, and an Integer under
	 * "noticetype". A missing entry ends in a NullPointerException, and BaseBean.NUMBER_MAX must
	 * parse as an int for the page size.
	 */
	public String advancedSearch(){
		session = ActionContext.getContext().getSession();
		page.setCurrentPage(pageNum);
		page.setPageSize(Integer.parseInt(BaseBean.NUMBER_MAX));
		Userinfo ui = (Userinfo)session.get("userinfo");
		int typeId = (Integer) session.get("noticetype");
		// The list call and the count call get the same type, community and filter arguments in
		// the same order, so the total describes the rows being paged; a filter changed in one
		// call must be changed in both.
		dnotices = serviceNoticeList.getServiceNoticesByAdvancedSearch(typeId,page,ui.getCommunity().getCommunityid(), undeal,dealing,dealed,
				username,notice);
		page.setTotleCount(serviceNoticeList.getTotleCountByAdvancedSearch(typeId,ui.getCommunity().getCommunityid(), undeal,dealing,dealed,
				username,notice));
		// The literal equals ActionSupport's SUCCESS result name.
		return "success";
	}
	public Notice getNotice() {
		return notice;
	}
	public void setNotice(Notice notice) {
		this.notice = notice;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public Page getPage() {
		return page;
	}
	public void setPage(Page page) {
		this.page = page;
	}
	public List<ServiceNotice> getDnotices() {
		return dnotices;
	}
	public void setDnotices(List<ServiceNotice> dnotices) {
		this.dnotices = dnotices;
	}
	public Map<String, Object> getSession() {
		return session;
	}
	public void setSession(Map<String, Object> session) {
		this.session = session;
	}
	public ServiceNoticeList getServiceNoticeList() {
		return serviceNoticeList;
	}
	public void setServiceNoticeList(ServiceNoticeList serviceNoticeList) {
		this.serviceNoticeList = serviceNoticeList;
	}
	public String getDealed() {
		return dealed;
	}
	public void setDealed(String dealed) {
		this.dealed = dealed;
	}
	public String getDealing() {
		return dealing;
	}
	public void setDealing(String dealing) {
		this.dealing = dealing;
	}
	public String getUndeal() {
		return undeal;
	}
	public void setUndeal(String undeal) {
		this.undeal = undeal;
	}
	
}
