/*
 * Saves new Notice entities and lists one user's notices with progress 2, both through the session
 * bound to the current context of the injected SessionFactory. Callers need an open transaction or
 * session context before calling either method.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.dao.AppNewNoticeDao;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class AppNewNoticeDaoImpl implements AppNewNoticeDao {

	private SessionFactory sessionFactory;

	@Override
	public List<Notice> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<Notice> findByName(String name, int min, int size) {
		return null;
	}

	@Override
	public void add(Notice t) {
		Session session = sessionFactory.getCurrentSession();
		// save assigns the identifier and queues the insert, which runs when the current session
		// flushes.
		session.save(t);
	}

	@Override
	public void delete(Notice t) {

	}

	@Override
	public void update(Notice t) {

	}

	@Override
	public Notice findById(int id) {
		return null;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Notice> canPublishNotice(String username) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Notice.class);
		criteria.add(Restrictions.eq("userinfo.username", username));
		// Criteria ANDs the added restrictions, so only notices of this username whose progress
		// equals 2 come back.
		criteria.add(Restrictions.eq("progress", 2));
		// An empty list, not null, when nothing matches.
		return criteria.list();
	}

}
