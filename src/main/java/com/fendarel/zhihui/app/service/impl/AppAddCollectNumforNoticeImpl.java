/*
 * Adds or removes a user's bookmark on a notice, keeps the notice's collect counter in step with
 * it, and returns the resulting count. It first asks CollectionDao for the number of existing rows
 * for this user and notice. It then deletes the row and decrements the counter, inserts a row and
 * increments the counter, or only reads the current count. A caught failure returns the count
 * computed so far, which is 0 unless only the final update failed.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.Collection;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.dao.CollectionDao;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.app.service.AppAddCollectNumforNotice;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

public class AppAddCollectNumforNoticeImpl implements AppAddCollectNumforNotice {

	private CollectionDao collectionDao;

	private NoticeDao noticeDao;

	/**
	 * @param collect
	 *            true 添加收藏，false 取消收藏
	 */
	@Override
	public int addCollectNumforNotice(int noticeId, String username, boolean collect) {

		int collectCount = 0;
		int collectedRows = 0;
		try {
			collectedRows = collectionDao.getCollection(username, noticeId);

		} catch (Exception e) {

			e.printStackTrace();
			return collectCount;
		}

		// Removing when no row exists writes nothing and returns 0, not the notice's real count.
		if (!collect) {
			if (collectedRows != 0) {
				try {
					collectionDao.delete(username, noticeId);

					Notice n = noticeDao.findById(noticeId);
					collectCount = n.getCollectNum() - 1;
					n.setCollectNum(collectCount);

					noticeDao.update(n);

				} catch (Exception e) {

					e.printStackTrace();
					return collectCount;
				}
			}
		} else {

			// The insert happens only when no row exists, so a repeated add does not raise the
			// counter twice; e.g. a counter at 5 becomes 6 once.
			if (collectedRows == 0) {

				Userinfo userinfo = new Userinfo();
				userinfo.setUsername(username);
				Notice notice = new Notice();
				notice.setNoticeId(noticeId);

				Collection c = new Collection(userinfo, notice);

				try {
					collectionDao.add(c);

					Notice n = noticeDao.findById(noticeId);
					collectCount = n.getCollectNum() + 1;
					n.setCollectNum(collectCount);
					noticeDao.update(n);

				} catch (Exception e) {

					e.printStackTrace();
					return collectCount;
				}

			}else{
				
				// Already collected, so the count is only read. This lookup is outside any try, so
				// its exceptions reach the caller.
				Notice n = noticeDao.findById(noticeId);
				collectCount = n.getCollectNum();
			}
		}
		return collectCount;
	}

	public CollectionDao getCollectionDao() {
		return collectionDao;
	}

	public void setCollectionDao(CollectionDao collectionDao) {
		this.collectionDao = collectionDao;
	}

	public NoticeDao getNoticeDao() {
		return noticeDao;
	}

	public void setNoticeDao(NoticeDao noticeDao) {
		this.noticeDao = noticeDao;
	}

}
