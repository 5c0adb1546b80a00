/*
 * Serves lists of notice thumbnails: by community, by search string, the user's own, replied-to
 * and collected notices, hot and top notices, and a notice's image URLs. Most queries go straight
 * to one DAO. The community, hot and search lists then pass through judgeIsCollected, which flags
 * each thumbnail the user has collected, and the collected list flags every entry itself. Some
 * methods catch exceptions and return null, while those that only delegate let exceptions
 * propagate.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.Appnoticeimage;
import com.fendarel.zhihui.app.bean.Collection;
import com.fendarel.zhihui.app.dao.CollectionDao;
import com.fendarel.zhihui.app.dao.NoticeCommunityDao;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.app.dao.RoplyDao;
import com.fendarel.zhihui.app.service.AppNoticeList;

import java.util.List;

/**
 * 
 * 系统公告列表的实现类
 * 
 *
 */
public class AppNoticeListImpl implements AppNoticeList {

	private NoticeCommunityDao noticeCommunityDao;
	private NoticeDao noticeDao;
	private RoplyDao roplyDao;
	private CollectionDao collectionDao;

	public NoticeDao getNoticeDao() {
		return noticeDao;
	}

	public void setNoticeDao(NoticeDao noticeDao) {
		this.noticeDao = noticeDao;
	}

	/**
	 * Marks the thumbnails in place and returns nothing. Each thumbnail's id is compared with the
	 * notice id of every collection record; for example, collections for notices 4 and 8 against
	 * thumbnails 3, 4 and 8 flag 4 and 8.
	 */
	private void judgeIsCollected(String username,
			List<AppAnnouncementThumbnail> announcementThumbnails) {
		List<Collection> collections = collectionDao
				.getCollectionList(username);
		// 判断 announcementThumbnails中的公告是否已经在collection表中存在
		for (AppAnnouncementThumbnail aat : announcementThumbnails) {
			for (Collection c : collections) {
				if (aat.getId() == c.getNotice().getNoticeId()) {
					aat.setIscollected(true);

				}
			}
		}
	}

	@Override
	public List<AppAnnouncementThumbnail> getNoticeList(int comminityId,
			int NoticeMenu, int pageNo, String username) {
		// Null only when the DAO query itself throws.
		List<AppAnnouncementThumbnail> announcementThumbnails = null;
		try {
			announcementThumbnails = noticeCommunityDao.getNoticeList(
					comminityId, NoticeMenu, pageNo);
			// If marking throws, the list from the DAO is still returned, just without collected
			// flags.
			judgeIsCollected(username, announcementThumbnails);
		} catch (Exception e){
			e.printStackTrace();
		}
	
		return announcementThumbnails;
	}

	/**
	 * 获取回复过的公告的记录
	 */
	@Override
	public List<AppAnnouncementThumbnail> getMyReplyNoticeList(String UserName,
			int pageNo, String keyword) {
        List<AppAnnouncementThumbnail> appAnnouncementThumbnails = null;
        try{
        	// Only the user name and page are passed on; the result comes back without collected
        	// flags.
        	appAnnouncementThumbnails = roplyDao.getMyReplyNoticeList(UserName, pageNo);
        }catch(Exception e){
        	e.printStackTrace();
        }
		
		return appAnnouncementThumbnails;
	}

	@Override
	public List<AppAnnouncementThumbnail> getMyCollectNoticeList(
			String UserName, int pageNo) {
		List<AppAnnouncementThumbnail> announcementThumbnails = null;
		try {
			announcementThumbnails = collectionDao.getMyCollectNoticeList(
					UserName, pageNo);
			// Every entry comes from the user's own collections, so all are flagged directly
			// without calling judgeIsCollected.
			if (announcementThumbnails != null) {
				// 显示通知被收藏
				for (AppAnnouncementThumbnail aat : announcementThumbnails) {
					aat.setIscollected(true);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return announcementThumbnails;

	}

	// 获取热门通知
	@Override
	public List<AppAnnouncementThumbnail> getHotNoticeList(int comminityId,
			int pageNo, String username) {
		List<AppAnnouncementThumbnail> announcementThumbnails = null;
		try {
			announcementThumbnails = noticeCommunityDao.getHotNoticeList(
					comminityId, pageNo);
			// As in getNoticeList, a failure while marking still returns the fetched list without
			// flags.
			judgeIsCollected(username, announcementThumbnails);
		} catch (Exception e) {
			System.out.println(e.getStackTrace());
		}

		return announcementThumbnails;
	}

	@Override
	public List<AppAnnouncementThumbnail> getTopNoticeList(int comminityId) {
		// No try block, so DAO exceptions reach the caller.
		return noticeCommunityDao.getTopNoticeList(comminityId);
	}

	public NoticeCommunityDao getNoticeCommunityDao() {
		return noticeCommunityDao;
	}

	public void setNoticeCommunityDao(NoticeCommunityDao noticeCommunityDao) {
		this.noticeCommunityDao = noticeCommunityDao;
	}

	public RoplyDao getRoplyDao() {
		return roplyDao;
	}

	public void setRoplyDao(RoplyDao roplyDao) {
		this.roplyDao = roplyDao;
	}

	public CollectionDao getCollectionDao() {
		return collectionDao;
	}

	public void setCollectionDao(CollectionDao collectionDao) {
		this.collectionDao = collectionDao;
	}

	@Override
	public List<AppAnnouncementThumbnail> getNoticeListByString(String s,
			int comminityId, int NoticeMenu, int pageNo, String username) {
		// Unlike getNoticeList this has no try block, so an exception from the search or the
		// marking step propagates.
		List<AppAnnouncementThumbnail> appAnnouncementThumbnails = noticeCommunityDao.getNoticeListByString
				(s,comminityId, NoticeMenu, pageNo);
		judgeIsCollected(username, appAnnouncementThumbnails);
		return appAnnouncementThumbnails;
	}

	@Override
	public List<AppAnnouncementThumbnail> getMyNoticeList(String username,
			int pageNo) {
		return noticeDao.getMyNotices(username,pageNo);
	}

	@Override
	public List<AppAnnouncementThumbnail> getallNoticeList(int PageNo,int comminityId) {
		return noticeCommunityDao.getallnoticelist(PageNo, comminityId);
	}

	@Override
	public List<AppAnnouncementThumbnail> noticelistbyusername(int comminityId, int PageNo,
			String username) {
		return noticeCommunityDao.getMynoticelist(comminityId, PageNo, username);
	}

	@Override
	public List<Appnoticeimage> imageurllistbynoticeid(int noticeid) {
		return noticeCommunityDao.imageurllistbynoticeid(noticeid);
	}

	
}
