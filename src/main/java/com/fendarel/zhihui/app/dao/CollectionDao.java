/*
 * Declares queries over Collection rows: counts attached to notices, a user's collected notices,
 * and existence checks and deletion by username and notice id. The count methods take an
 * org.hibernate.Session supplied by the caller.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.AppFirstTouchBean;
import com.fendarel.zhihui.app.bean.Collection;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

import java.util.List;

import org.hibernate.Session;

/**
 * getCollectionNumByNotice is overloaded, with the list form returning thumbnails and the int form
 * a single count; getMyCollectList receives and returns an AppFirstTouchBean, and getCollection
 * returns an int rather than a Collection.
 */
public interface CollectionDao extends BaseDao<Collection> {
	// 查询通知收藏次数集合
	public List<AppAnnouncementThumbnail> getCollectionNumByNotice(
			List<Notice> notices, Session session);

	// 查询通知收藏次数集合-noticecommunity
	public List<AppAnnouncementThumbnail> getCollectionNumByNoticeCommunity(
			List<NoticeCommunity> nc, Session session);

	// 查询通知收藏次数集合-回复
	public List<AppAnnouncementThumbnail> getCollectionNumByRoply(
			List<Roply> ropy, Session session);

	// 查询单个通知收藏次数
	public int getCollectionNumByNotice(int noticeId, Session session);

	// 查询我收藏的通知集合
	public List<AppAnnouncementThumbnail> getMyCollectNoticeList(
			String username, int pageNo);

	// 查询我的收藏集合
	public AppFirstTouchBean getMyCollectList(String username,
			AppFirstTouchBean mynoticecolloctlistbean);

	/**
	 * 查询收藏是否存在
	 */
	public int getCollection(String username, int noticeId);

	/**
	 * 获取我的收藏集合
	 * @param username
	 * @return
	 */
	public List<Collection> getCollectionList(String username);

	/**
	 * 删除收藏
	 */
	public void delete(String username, int noticeId);
}
