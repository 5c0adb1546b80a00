/*
 * Struts action that lists the first page of service notices for the logged-in user's community.
 * It stores the rows in dnotices and the total count in page for the view.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.CommitteeQueryServiceNotice;
import com.fendarel.zhihui.usermanager.entity.BaseBean;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ServiceNotice;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.List;

public class CommitteeQueryServiceNoticeAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private List<ServiceNotice> dnotices;
	private Page page = new Page();
	private CommitteeQueryServiceNotice committeeQueryServiceNotice;
	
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
	public CommitteeQueryServiceNotice getCommitteeQueryServiceNotice() {
		return committeeQueryServiceNotice;
	}
	public void setCommitteeQueryServiceNotice(
			CommitteeQueryServiceNotice committeeQueryServiceNotice) {
		this.committeeQueryServiceNotice = committeeQueryServiceNotice;
	}
	
	//查询所有服务订单
	public String committeeQuery(){
		// Always page 1: this action takes no page number from the request.
		page.setCurrentPage(1);
		page.setPageSize(Integer.parseInt(BaseBean.NUMBER_MAX));
		// The session must hold a Userinfo with a community under "userinfo", or this fails with a
		// NullPointerException.
		Userinfo ui=(Userinfo)ActionContext.getContext().getSession().get("userinfo");
		dnotices=committeeQueryServiceNotice.serviceNotices(ui.getCommunity().getCommunityid(), page);
		// A separate count query on the same community gives the total of all matches, not just
		// the rows on this page.
		page.setTotleCount(committeeQueryServiceNotice.totleCount(ui.getCommunity().getCommunityid()));
		return SUCCESS;
	}
}
