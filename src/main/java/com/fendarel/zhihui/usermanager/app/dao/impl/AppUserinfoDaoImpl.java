/*
 * Hibernate implementation of AppUserinfoDao. Both methods use the SessionFactory's current
 * session, so one must be bound when they are called.
 */
package com.fendarel.zhihui.usermanager.app.dao.impl;

import com.fendarel.zhihui.usermanager.app.dao.AppUserinfoDao;
import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class AppUserinfoDaoImpl implements AppUserinfoDao{
	/**
	 * Injected through setSessionFactory, which must happen before either method runs.
	 */
	private SessionFactory sessionFactory;
	
	@Override
	public AppUserinfo findByUsername(String username) {
		Session session = sessionFactory.getCurrentSession();
		Criteria c = session.createCriteria(AppUserinfo.class);
		c.add(Restrictions.eq("username", username));
		// uniqueResult gives null when no row matches and throws when more than one matches.
		return (AppUserinfo) c.uniqueResult();
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public void setUserinfoPoint(AppUserinfo applyUserinfo) {
		Session session=sessionFactory.getCurrentSession();
		// update attaches the given object to the session; the change is written when the session
		// flushes, not at this call.
		session.update(applyUserinfo);
	}
}
