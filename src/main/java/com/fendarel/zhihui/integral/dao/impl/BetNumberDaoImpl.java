/*
 * Hibernate implementation that saves number pairs keyed by a time string and looks them up by
 * prefix, using the factory's current session.
 */
package com.fendarel.zhihui.integral.dao.impl;

import com.fendarel.zhihui.integral.dao.BetNumberDao;
import com.fendarel.zhihui.integral.entity.BetNumber;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class BetNumberDaoImpl implements BetNumberDao {
	private SessionFactory sessionFactory;
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	public void add(int number1, int number2, String time) {
		Session session = sessionFactory.getCurrentSession();
		BetNumber betnumber = new BetNumber(number1, number2, time);
		session.save(betnumber);
		
	}
	@Override
	public BetNumber findByTime(String time) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from BetNumber where time like ?");
		// Appending % turns the time into a prefix match, so a day string in yyyy-MM-dd form
		// matches any stored time on that day.
		query.setParameter(0, time+"%");
		// Null if nothing matches; Hibernate throws if more than one row shares the prefix.
		return (BetNumber) query.uniqueResult();
	}
	
}
