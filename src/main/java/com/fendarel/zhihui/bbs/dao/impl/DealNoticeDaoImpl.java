/*
 * Changes a notice's progress with one HQL bulk update and looks up who published it through the
 * inherited NoticeDaoImpl query.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.dao.impl.NoticeDaoImpl;
import com.fendarel.zhihui.bbs.dao.DealNoticeDao;

import org.hibernate.Query;

/**
 * 审核物业公告(hibernate实现)：发布者的查询沿用NoticeDaoImpl
 */
public class DealNoticeDaoImpl extends NoticeDaoImpl implements DealNoticeDao {

	@Override
	public int dealNotice(int noticeId, int progress) {
		// A bulk HQL update goes straight to the database, so Notice objects already loaded in
		// this session keep their old progress.
		Query query = getSessionFactory().getCurrentSession()
				.createQuery("update Notice set progress = ? where noticeId = ?");
		// The parameter indexes follow the order of the ? marks: progress first, then noticeId.
		query.setInteger(0, progress);
		query.setInteger(1, noticeId);
		// Returns the number of rows changed, which is 0 when no notice has that id.
		return query.executeUpdate();
	}

	@Override
	public String username_publishNotice(int noticeId) {
		// Delegates to the inherited getNoticeName.
		return getNoticeName(noticeId);
	}
}
