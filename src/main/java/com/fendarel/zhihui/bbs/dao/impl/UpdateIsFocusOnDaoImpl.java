/*
 * Sets or clears the isFocusOn flag of one notice row with a native SQL update on the session
 * bound to the current context, and returns the number of rows changed.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.bbs.dao.UpdateIsFocusOnDao;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class UpdateIsFocusOnDaoImpl implements UpdateIsFocusOnDao {
	
	private SessionFactory sessionFactory;
	
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public int focuson(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		SQLQuery sq = session.createSQLQuery("update notice set isFocusOn = 1 where noticeId = ?");
		// Binds the id to the first positional placeholder; a result of 0 means no notice row has
		// that id.
		sq.setInteger(0, noticeId);
		return sq.executeUpdate();
	}

	@Override
	public int cancelFocuson(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		SQLQuery sq = session.createSQLQuery("update notice set isFocusOn = 0 where noticeId = ?");
		sq.setInteger(0, noticeId);
		return sq.executeUpdate();
	}

}
