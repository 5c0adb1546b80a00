/*
 * Reads a community's phone entries through Hibernate's current session. The sessionFactory must
 * be injected before use.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.Phone;
import com.fendarel.zhihui.app.dao.PhoneDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class PhoneDaoImpl implements PhoneDao {
	private SessionFactory sessionFactory;

	/**
	 * Returns every Phone whose community id matches, sorted ascending by authority. A community
	 * with no entries gives an empty list.
	 */
	@Override
	public List<Phone> getPhoneByCommunity(int comminityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Phone.class);
		criteria.add(Restrictions.eq("community.communityid", comminityId));
		criteria.addOrder(Order.asc("authority"));
		return criteria.list();
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

}
