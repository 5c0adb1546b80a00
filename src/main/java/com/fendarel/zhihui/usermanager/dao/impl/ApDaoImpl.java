/*
 * Pages through ap rows with an unrestricted Criteria query on the thread's current Hibernate
 * session.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.usermanager.dao.ApDao;
import com.fendarel.zhihui.usermanager.entity.Ap;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * The ap table keeps no community, so communityId does not narrow the list. A pageSize of 0
 * sets no limit.
 */
public class ApDaoImpl implements ApDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Ap> ListAp(int beginPageIndex, int pageSize, int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Ap.class);
		// setFirstResult counts rows, not pages, so the third page of 10 needs a beginPageIndex of
		// 20.
		criteria.setFirstResult(beginPageIndex);
		criteria.setMaxResults(pageSize);
		// No ordering is set, so which rows fall on a page follows the database's order and can
		// shift between calls.
		return criteria.list();
	}
}
