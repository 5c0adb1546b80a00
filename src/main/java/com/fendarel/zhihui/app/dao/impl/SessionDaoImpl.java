/*
 * Stores and looks up Sessioninfo records through Hibernate: one record by sessionId, all of a
 * user's records ordered by touchTime, plus save and update. Every call uses the current session
 * of the injected sessionFactory.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.Sessioninfo;
import com.fendarel.zhihui.app.dao.SessionDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * sessionDao的实现
 */
public class SessionDaoImpl implements SessionDao {
	
	private SessionFactory sessionFactory;

	/**
	 * uniqueResult returns null if no record has this sessionId, and throws if more than one does.
	 */
	@Override
	public Sessioninfo getSession(String sessionId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Sessioninfo.class);
		criteria.add(Restrictions.eq("sessionId", sessionId));
		return (Sessioninfo) criteria.uniqueResult();
	}

	@Override
	public void addSession(Sessioninfo sessioninfo) {
		Session session = sessionFactory.getCurrentSession();
		session.save(sessioninfo);
	}

	@Override
	public void updateSession(Sessioninfo sessioninfo) {
		Session session = sessionFactory.getCurrentSession();
		session.update(sessioninfo);
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Oldest touchTime comes first, so the first element is the least recently touched session and
	 * the last is the most recent. A user with no sessions gives an empty list.
	 */
	@Override
	public List<Sessioninfo> getSessionByUsername(String username) {
		Session session = sessionFactory.getCurrentSession();
		
		Criteria criteria = session.createCriteria(Sessioninfo.class);
		criteria.add(Restrictions.eq("username", username));
		criteria.addOrder(Order.asc("touchTime"));
		return criteria.list();
	}
}
