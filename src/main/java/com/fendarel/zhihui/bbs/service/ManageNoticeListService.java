package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

public interface ManageNoticeListService{

	/**
	 * Filters arrive as strings, including menuId, noticeType and fid. getTotltCount takes the
	 * same set minus Page.
	 */
	public List<com.fendarel.zhihui.usermanager.entity.ManageNotice> getNoticeList(int userId,Page page,String title,String noticeStartTime,String noticeEndTime,String content,String menuId,String noticeType, String fid);
	public Integer getTotltCount(int userId,String title,String noticeStartTime,String noticeEndTime,String content,String menuId,String noticeType, String fid);
	public List<Noticetype> getnoticetype();
	public int getNoticeTotltCount(int communityId);
	/**
	 * Pages by a plain currentPage number rather than a Page object.
	 */
	public List<Notice> getnoticelist(int communityId,int typeId,int currentPage ,String noticeTitle,String degree,String startTime,String endTime);
}
