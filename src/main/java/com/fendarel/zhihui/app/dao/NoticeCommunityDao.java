package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.Appnoticeimage;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

import java.util.List;

/**
 * Most list queries take a community id and a page number, some also a menu id. getTopNoticeList
 * takes only the community. imageurllistbynoticeid returns Appnoticeimage rows, not thumbnails.
 */
public interface NoticeCommunityDao extends BaseDao<NoticeCommunity> {
	// 查询通知集合
	public List<AppAnnouncementThumbnail> getNoticeList(int communityId,
			int menuId, int pageNo);

	// 热门推荐
	public List<AppAnnouncementThumbnail> getHotNoticeList(int communityId,
			int pageNo);

	// 查询置顶通知
	public List<AppAnnouncementThumbnail> getTopNoticeList(int communityId);

	// 关键字模糊查询通知列表
	public List<AppAnnouncementThumbnail> getNoticeListByString(
			String titleContent, int communityId, int menuId, int pageNo);

	// 根据通知编号查询图片地址集合
	public List<Appnoticeimage> imageurllistbynoticeid(int noticeid);

	// APP查询全部通知
	public List<AppAnnouncementThumbnail> getallnoticelist(int pageNo,
			int communityId);

	// APP获取我的发布的通知列表
	public List<AppAnnouncementThumbnail> getMynoticelist(int communityId,
			int pageNo, String username);

	// APP获取别人发布的通知列表
	public List<AppAnnouncementThumbnail> getothernoticelist(int communityId,
			int pageNo, String username, int spaceid);

}
