/*
 * Saves Statistics rows and finds one by its time value, using the current session of the injected
 * sessionFactory.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.Statistics;
import com.fendarel.zhihui.app.dao.StatisticsDao;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class StatisticsDaoImpl implements StatisticsDao {
	private SessionFactory sessionFactory;

	@Override
	public List<Statistics> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<Statistics> findByName(String name, int min, int size) {
		return null;
	}

	/**
	 * save schedules an insert, written when the session flushes.
	 */
	@Override
	public void add(Statistics t) {
		Session session = sessionFactory.getCurrentSession();
		session.save(t);
	}

	@Override
	public void delete(Statistics t) {
		
	}

	@Override
	public void update(Statistics t) {
		
	}

	@Override
	public Statistics findById(int id) {
		return null;
	}

	/**
	 * Matches time by exact equality, so the Date passed must equal the stored value at the
	 * precision of the mapped column. uniqueResult gives null on no match and throws if two rows
	 * share that time.
	 */
	@Override
	public Statistics findStatisticsByTime(Date time) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Statistics.class);
		criteria.add(Restrictions.eq("time", time));
		return (Statistics) criteria.uniqueResult();
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
}
