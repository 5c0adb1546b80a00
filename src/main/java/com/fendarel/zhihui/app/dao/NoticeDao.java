/*
 * Extends BaseDao for Notice with lookups by user, community and id, an update of top status and a
 * delete.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.AppFirstTouchBean;
import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

import java.util.List;

/**
 * getNoticeName returns a username, and getNoticeid returns the AppMenu for a notice id rather
 * than the id itself.
 */
public interface NoticeDao extends BaseDao<Notice> {
	// 查询我的通知
	public List<AppAnnouncementThumbnail> getMyNotices(String username,
			int pageNo);

	/**
	 * Returns the username of the notice's author, not the Notice.
	 */
	public String getNoticeName(int noticeId);

	// 查询置顶的通知
	public AppFirstTouchBean getPopNotice(int communityId,
			AppFirstTouchBean appFirstTouchBean);

	// 根据id查询通知信息
	public Notice getnotice(int id);

	// 更新置顶信息
	public void updistopnotice(Notice notice);

	/**
	 * Takes the Notice object rather than an id, such as one returned by getnotice.
	 */
	public void delnotice(Notice notice);

	//获取通知的AppMenu
	public AppMenu getNoticeid(int noticeid);
}
