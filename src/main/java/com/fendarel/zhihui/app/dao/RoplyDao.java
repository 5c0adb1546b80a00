/*
 * Extends BaseDao for Roply with reply listings, reply counts, and lookup or deletion by id. The
 * count methods take an org.hibernate.Session from the caller.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.AppReply;
import com.fendarel.zhihui.app.bean.Collection;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

import java.util.List;

import org.hibernate.Session;

/**
 * getRoplyNum takes and returns NoticeCommunity lists; getRoplyNumByNotice returns either a List
 * of Notice or an int count.
 */
public interface RoplyDao extends BaseDao<Roply> {
	// 查询我发表的回复的集合
	public List<AppAnnouncementThumbnail> getMyReplyNoticeList(String username,
			int pageNo);

	/**
	 * Returns one page of AppReply objects for a notice id.
	 */
	public List<AppReply> getNoticeRoply(int noticeId, int pageNo);

	// 查询通知对应的回复次数集合
	public List<NoticeCommunity> getRoplyNum(List<NoticeCommunity> noticeCommunities,
			Session session);

	// 查询通知对应的回复次数集合
	public List<Notice> getRoplyNumByNotice(List<Notice> ntlist,
			Session session);

	// 查询单条通知的回复次数
	public int getRoplyNumByNotice(int noticeId, Session session);

	// 查询单个我收藏的通知的回复次数
	public List<Collection> getRoplyNumByCollecttion(
			List<Collection> collectionlist, Session session);

	// 根据id查询回复
	public Roply findById(int id);

	// 删除回复
	public void delete(Roply roply);

}
