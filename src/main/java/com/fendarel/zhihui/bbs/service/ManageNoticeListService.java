package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

public interface ManageNoticeListService{

	/**
	 * The menu and pin filters arrive as strings. getTotltCount takes the same set minus Page.
	 */
	public List<com.fendarel.zhihui.usermanager.entity.ManageNotice> getNoticeList(int communityId,Page page,String username,String comittee,String common,String property,String shop,String emergentPhone, String isTOP);
	public Integer getTotltCount(int communityId,String username,String comittee,String common,String property,String shop,String emergentPhone, String isTOP);
	public List<Noticetype> getnoticetype();
	public int getNoticeTotltCount(int communityId);
	/**
	 * Pages by pageIndex and pageSize rather than a Page object.
	 */
	public List<Notice> getnoticelist(int pageIndex,int pageSize,int id ,String username,String type,String noticetype,String statetime);
}
