/*
 * Lists the notices of the logged-in admin's community one page at a time, filtered by the search
 * fields the request binds. Paging comes from pageNum and the fixed page size BaseBean.NUMBER_MAX,
 * and the list of notice types is loaded alongside for the view. The same filter set goes to both
 * the page query and the total count query, so the totals match the listed rows. Results are left
 * in fields that the view reads through the getters.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.bbs.service.ManageNoticeListService;
import com.fendarel.zhihui.usermanager.entity.ManageNotice;
import com.fendarel.zhihui.usermanager.entity.BaseBean;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.List;
import java.util.Map;

/**
 * 查看信息管理 并且能查看详情
 *
 */
public class NoticeManagelistAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created with the action, then filled by the list method with current page, page size and
	 * total count before the view reads it.
	 */
	private Page page = new Page();
	
	/**
	 * Notice types for the view, reloaded on every list call.
	 */
	private List<Noticetype> list;
	
	/**
	 * Page number requested by the client. It stays 0 when the parameter is absent and is handed
	 * to Page unchanged.
	 */
	private int pageNum;
	
	/**
	 * This and the following search fields are handed unchanged to both the row query and the
	 * count query.
	 */
	private String username;                          //发布人

	private String comittee;                          //业委会
	
	private String common;                            //公共部分

	private String property;                          //物业维修

	private String shop;                              //超市或商铺

	private String emergentPhone;                     //紧急联系电话

	private String isTop;                             //平台首页置顶、非顶
	
	private int id;                                   //信息编号
	private String noticeId;
	private String type;
	
	private String noticetype;
	private String statetime;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getNoticetype() {
		return noticetype;
	}

	public void setNoticetype(String noticetype) {
		this.noticetype = noticetype;
	}

	public String getStatetime() {
		return statetime;
	}

	public void setStatetime(String statetime) {
		this.statetime = statetime;
	}

	public List<Noticetype> getList() {
		return list;
	}

	public void setList(List<Noticetype> list) {
		this.list = list;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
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

	public Map<String, Object> getSession() {
		return session;
	}

	public void setSession(Map<String, Object> session) {
		this.session = session;
	}

	public List<ManageNotice> getNotices() {
		return notices;
	}

	public void setNotices(List<ManageNotice> notices) {
		this.notices = notices;
	}

	/**
	 * Replaced in NoticeManagelist by the ActionContext session, so a value bound through
	 * setSession is not kept.
	 */
	private Map<String, Object> session ;
	
	/**
	 * Holds the current page of ManageNotice rows for the community.
	 */
	private List<ManageNotice> notices;
	
	private ManageNoticeListService manageNoticeListService;
	
	
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getComittee() {
		return comittee;
	}

	public void setComittee(String comittee) {
		this.comittee = comittee;
	}

	public String getCommon() {
		return common;
	}

	public void setCommon(String common) {
		this.common = common;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getShop() {
		return shop;
	}

	public void setShop(String shop) {
		this.shop = shop;
	}

	public String getIsTop() {
		return isTop;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}

	public String getEmergentPhone() {
		return emergentPhone;
	}

	public void setEmergentPhone(String emergentPhone) {
		this.emergentPhone = emergentPhone;
	}

	public ManageNoticeListService getManageNoticeListService() {
		return manageNoticeListService;
	}

	public void setManageNoticeListService(
			ManageNoticeListService manageNoticeListService) {
		this.manageNoticeListService = manageNoticeListService;
	}

	//查看所有的信息
	public String NoticeManagelist() {
		// The page size is parsed from the string constant NUMBER_MAX on every call.
		page.setCurrentPage(pageNum);
		page.setPageSize(Integer.parseInt(BaseBean.NUMBER_MAX));
		session = ActionContext.getContext().getSession();   
		// The community id of this session user scopes both queries, so an admin lists only its
		// own community's notices.
		Userinfo user = (Userinfo)session.get("userinfo");	
		
		list = manageNoticeListService.getnoticetype();
		
		notices = manageNoticeListService.getNoticeList(user.getCommunity().getCommunityid(),page,username,comittee,common,property,shop,emergentPhone,isTop);
		
		// This call must use exactly the same filters as the row query above, or the total count
		// and the listed rows disagree.
		page.setTotleCount(manageNoticeListService.getTotltCount(user.getCommunity().getCommunityid(),username,comittee,common, property,shop,emergentPhone,isTop));
		
		
		return "success";
	}
}
