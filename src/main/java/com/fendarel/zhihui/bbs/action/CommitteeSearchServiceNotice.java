/*
 * Struts action that searches the logged-in user's community service notices by status and
 * category flags bound from the request, returning one page of rows and the total count. The flags
 * reach the service as unchanged strings. They are passed in the same order to both the page query
 * and the count query.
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

public class CommitteeSearchServiceNotice extends ActionSupport {
	
	private static final long serialVersionUID = 1L;
	private String dealed;
	private String dealing;
	private String undeal;
	private String help;
	private String complain;
	/**
	 * Capitalised field behind the repair property; the getter and setter names are what give
	 * Struts the property name "repair".
	 */
	private String Repair;
	/**
	 * Requested page; 0 when the parameter is absent, and passed to Page without a check.
	 */
	private int pageNum;
	private Page page = new Page();
	private List<ServiceNotice> dnotices;
	private CommitteeQueryServiceNotice committeeQueryServiceNotice;
	
	/**
	 * Needs "userinfo" with a community in the session, and a BaseBean.NUMBER_MAX that parses as
	 * an int.
	 */
	public String committeeSearch(){
		page.setCurrentPage(pageNum);
		page.setPageSize(Integer.parseInt(BaseBean.NUMBER_MAX));
		Userinfo ui=(Userinfo)ActionContext.getContext().getSession().get("userinfo");
		// Arguments go in the order dealed, dealing, undeal, help, complain, Repair and must match
		// the service signature; swapping two of these strings still compiles but changes the
		// filter.
		dnotices=committeeQueryServiceNotice.searchServiceNotices(ui.getCommunity().getCommunityid(),page,dealed,dealing,undeal,help,complain,Repair);
		// The count takes the same filters without the page, so the total covers every matching
		// row.
		page.setTotleCount(committeeQueryServiceNotice.totleCountBySearch(ui.getCommunity().getCommunityid(),dealed,dealing,undeal,help,complain,Repair));
		return SUCCESS;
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
	public String getHelp() {
		return help;
	}
	public void setHelp(String help) {
		this.help = help;
	}
	public String getComplain() {
		return complain;
	}
	public void setComplain(String complain) {
		this.complain = complain;
	}
	public String getRepair() {
		return Repair;
	}
	public void setRepair(String repair) {
		Repair = repair;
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
	public CommitteeQueryServiceNotice getCommitteeQueryServiceNotice() {
		return committeeQueryServiceNotice;
	}
	public void setCommitteeQueryServiceNotice(
			CommitteeQueryServiceNotice committeeQueryServiceNotice) {
		this.committeeQueryServiceNotice = committeeQueryServiceNotice;
	}
	
	
	
}
