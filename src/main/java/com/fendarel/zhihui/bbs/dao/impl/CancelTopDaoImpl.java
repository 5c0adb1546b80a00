/*
 * Unpins a notice: a native SQL update clears its isTop column, a Criteria query finds and deletes
 * its pinned image, and a native select reads the flag back. Each method takes the session bound
 * to the current context, so the caller's context must already provide one, and nothing here
 * commits or closes it.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Image;
import com.fendarel.zhihui.app.bean.Imagetype;
import com.fendarel.zhihui.bbs.dao.CancelTopDao;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

/**
 * 取消公告置顶(hibernate实现)
 * 
 *
 */
public class CancelTopDaoImpl implements CancelTopDao{
	private SessionFactory sessionFactory;


	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}


	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/* (non-Javadoc)
	 * @see com.fendarel.zhihui.bbs.dao.CancelTopDao#CancelTop(int)
	 */
	@Override
	public int CancelTop(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		// Positional parameters count from zero: index 0 gets false for isTop and index 1 the
		// notice id.
		String sql = "update notice set isTop=? where noticeId=?"; 
		SQLQuery sqlquery = session.createSQLQuery(sql);
		sqlquery.setBoolean(0, false);
		sqlquery.setInteger(1, noticeId);
		// The count of changed rows is returned, so 0 means no notice has this id.
		return sqlquery.executeUpdate();
	}

	/* (non-Javadoc)
	 * @see com.fendarel.zhihui.bbs.dao.CancelTopDao#DelTopImage(int)
	 */
	@Override
	public void DelTopImage(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(Image.class);
		// The image must belong to this notice and have the pinned-image type from Imagetype.TOP.
		cr.add(Restrictions.and(Restrictions.eq("notice.noticeId", noticeId),
										   Restrictions.eq("imagetype.imageTypeId", Imagetype.TOP)));
		// uniqueResult gives null when nothing matches and throws if more than one image matches
		// both conditions.
		Image image = (Image) cr.uniqueResult();
		// A notice pinned without an image (e.g. a shop) has none to delete.
		if (image != null) {
			session.delete(image);
		}
	}

	/* (non-Javadoc)
	 * @see com.fendarel.zhihui.bbs.dao.CancelTopDao#isTop(int)
	 */
	@Override
	public boolean isTop(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		String sql = "select isTop from notice where noticeId=?"; 
		SQLQuery sqlquery = session.createSQLQuery(sql);
		// The single selected column comes back as one scalar value rather than an array.
		sqlquery.setInteger(0, noticeId);	
		return (Boolean)sqlquery.uniqueResult();
	}

}
