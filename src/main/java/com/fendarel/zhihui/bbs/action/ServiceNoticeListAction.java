/*
 * Shows the first page of notices of one type for the logged-in user's community when a menu entry
 * is chosen. The chosen type id is also stored in the session under "noticetype". DealNoticeAction
 * later reads that value to pick which tab to refresh, so this action has to run before a notice
 * from the list is reviewed.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.ServiceNoticeList;
import com.fendarel.zhihui.usermanager.entity.BaseBean;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ServiceNotice;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.List;
import java.util.Map;

/**
 * 选择不同的菜单的时候 查找出相应的信息
 * 
 */
public class ServiceNoticeListAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

	/**
	 * Must be a decimal integer string. It is parsed three times, and a non-number throws
	 * NumberFormatException.
	 */
	private String noticeTypeId;//信息类型id
	
	private List<ServiceNotice> dnotices;
	
	private Map<String,Object> session;
	
	private Page page = new Page();
	
	private ServiceNoticeList serviceNoticeList;

	public String getNoticeTypeId() {
		return noticeTypeId;
	}

	public void setNoticeTypeId(String noticeTypeId) {
		this.noticeTypeId = noticeTypeId;
	}

	public List<ServiceNotice> getDnotices() {
		return dnotices;
	}

	public void setDnotices(List<ServiceNotice> dnotices) {
		this.dnotices = dnotices;
	}

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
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

	//通过菜单的id获取相应读信息
	public String getServiceNotices(){
		session = ActionContext.getContext().getSession();   
         
        if (session.get("noticetype")!=null) 
        { 
            session.remove("noticetype"); 
        } 
        
        // The stored value is the parsed Integer, which DealNoticeAction casts and unboxes as an
        // int.
        session.put("noticetype", Integer.parseInt(noticeTypeId));
        
        // Always starts at page 1, because this action has no page parameter.
        page.setCurrentPage(1);
		page.setPageSize(Integer.parseInt(BaseBean.NUMBER_MAX));
		
		Userinfo  ui = (Userinfo) session.get("userinfo");
		
		dnotices = serviceNoticeList.GetserviceNoticesAccordingTypeId(Integer.parseInt(noticeTypeId),page,ui.getCommunity().getCommunityid());
		
		// Counted with the same type and community as the page query, so the page totals match the
		// listed rows.
		page.setTotleCount(serviceNoticeList.getTotleCount(Integer.parseInt(noticeTypeId),ui.getCommunity().getCommunityid()));
		
		return "success";
	}
}
