package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.Appnoticeimage;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

import java.util.List;

/**
 * Most list queries take a community id, a connection value and a notice id. getTopNoticeList
 * takes only the community, and getNoticeList also filters by status. imageurllistbynoticeid
 * returns Appnoticeimage rows, not thumbnails.
 */
public interface NoticeCommunityDao extends BaseDao<NoticeCommunity> {
	// 查询通知集合
	public List<AppAnnouncementThumbnail> getNoticeList(int communityId,
			int noticeId, int status);

	// 热门推荐
	public List<AppAnnouncementThumbnail> getHotNoticeList(int communityId,
			int noticeId);

	// 查询置顶通知
	public List<AppAnnouncementThumbnail> getTopNoticeList(int communityId);

	// 关键字模糊查询通知列表
	public List<AppAnnouncementThumbnail> getNoticeListByString(
			String titleContent, int communityId, int noticeId, int connection);

	// 根据通知编号查询图片地址集合
	public List<Appnoticeimage> imageurllistbynoticeid(int nottieid);

	// APP查询全部通知
	public List<AppAnnouncementThumbnail> getallnoticelist(int communityId,
			int connection);

	// APP获取我的发布的通知列表
	public List<AppAnnouncementThumbnail> getMynoticelist(int communityId,
			int connection, String username);

	// APP获取别人发布的通知列表
	public List<AppAnnouncementThumbnail> getothernoticelist(int communityId,
			int connection, String username, int noticeId);

}
