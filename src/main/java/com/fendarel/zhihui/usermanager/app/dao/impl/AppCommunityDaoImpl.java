/*
 * Lists every community row with an unrestricted Criteria query. The query runs on the session
 * bound to the current thread, so a session must already be bound, such as the one
 * ActionTestBase.run binds.
 */
package com.fendarel.zhihui.usermanager.app.dao.impl;

import com.fendarel.zhihui.usermanager.app.dao.AppCommunityDao;
import com.fendarel.zhihui.usermanager.app.entity.AppCommunity;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class AppCommunityDaoImpl implements AppCommunityDao{
	private SessionFactory sessionFactory;

	@Override
	public List<AppCommunity> getCommunitys() {
		Session session = sessionFactory.getCurrentSession();
		// No restriction or ordering is added, so all rows come back in database order, and an
		// empty table gives an empty list.
		return session.createCriteria(AppCommunity.class).list();
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
}
