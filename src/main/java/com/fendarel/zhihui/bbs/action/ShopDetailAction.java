/*
 * Loads one merchant notice by id, the communities it was published to, and all available menus,
 * and leaves them in fields for the detail view. Each call reads fresh data through
 * DetailNoticeService and BBSMenuService and always returns "success".
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.bbs.service.BBSMenuService;
import com.fendarel.zhihui.bbs.service.DetailNoticeService;

import java.util.List;

/**
 * 
 *查看商户发表的该信息并且推荐给相应的小区
 */
public class ShopDetailAction extends ActionSupport {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Parsed as an int twice in shopDetail. A non-numeric value throws NumberFormatException after
	 * the menus are loaded and before the notice is read.
	 */
	private String noticeId;
	
	
	/**
	 * Filled by shopCommunities for the same noticeId as the notice.
	 */
	private List<NoticeCommunity> nc;                           //商户发表的异地社区
	
	private List<Menu> menus;                                   //所有可用的菜单
	
	private BBSMenuService bms;                                 //菜单业务处理类
	
	
	public String shopDetail(){
		// Menus load first and do not depend on noticeId.
		menus = bms.getMenu();
		
		// The notice and its communities are fetched with the same parsed id, so the view shows
		// one consistent notice.
		notice = detailNoticeService.getNotice(Integer.parseInt(noticeId));
		nc = detailNoticeService.shopCommunities(Integer.parseInt(noticeId));
		
		return "success";
	}


	public String getNoticeId() {
		return noticeId;
	}


	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}


	public DetailNoticeService getDetailNoticeService() {
		return detailNoticeService;
	}


	public void setDetailNoticeService(DetailNoticeService detailNoticeService) {
		this.detailNoticeService = detailNoticeService;
	}


	public Notice getNotice() {
		return notice;
	}


	public void setNotice(Notice notice) {
		this.notice = notice;
	}

	
	public List<NoticeCommunity> getNc() {
		return nc;
	}


	public void setNc(List<NoticeCommunity> nc) {
		this.nc = nc;
	}


	public List<Menu> getMenus() {
		return menus;
	}


	public void setMenus(List<Menu> menus) {
		this.menus = menus;
	}


	public BBSMenuService getBms() {
		return bms;
	}


	public void setBms(BBSMenuService bms) {
		this.bms = bms;
	}


	private DetailNoticeService detailNoticeService; //物业信息具体业务类
	
	private Notice notice;                          //物业信息实体类

}
