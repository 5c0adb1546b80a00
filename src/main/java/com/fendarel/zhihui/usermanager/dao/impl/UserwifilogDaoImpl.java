/*
 * Reads one user's wifi log entries through a Hibernate session taken from the injected
 * SessionFactory. A Criteria query returns one page ordered newest first, and a native SQL count
 * gives the total for the same username, so callers can work out how many pages there are.
 * setSessionFactory must run before either query, and getCurrentSession needs a session bound to
 * the current context, such as an open transaction.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.usermanager.dao.UserwifilogDao;
import com.fendarel.zhihui.usermanager.entity.BaseBean;
import com.fendarel.zhihui.usermanager.entity.Userwifilog;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class UserwifilogDaoImpl implements UserwifilogDao {
	/**
	 * Set through setSessionFactory; while it is null, both queries throw NullPointerException.
	 */
	private SessionFactory sessionFactory;
	@Override
	public List<Userwifilog> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public void add(Userwifilog t) {
		
	}

	@Override
	public void delete(Userwifilog t) {
		
	}

	@Override
	public void update(Userwifilog t) {
		
	}

	@Override
	public Userwifilog findById(int id) {
		return null;
	}

	@Override
	public List<Userwifilog> queryAllByPagination(String username, int min) {
		// 按日志时间倒序分页查询
				Session session = sessionFactory.getCurrentSession();
				Criteria criteria = session.createCriteria(Userwifilog.class);
				criteria.add(Restrictions.eq("userinfo.username", username));
				criteria.addOrder(Order.desc("logdate"));
				// min is a zero-based row offset, not a page number: with a page size of 30, min
				// 60 returns rows 61 to 90, the third page.
				criteria.setFirstResult(min);
				// The page size is parsed from the string constant BaseBean.NUMBER_MAX, which is
				// "30".
				criteria.setMaxResults(Integer.parseInt(BaseBean.NUMBER_MAX));
				return criteria.list();
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public int findCountBySqlAndName(String username) {
		Session session = sessionFactory.getCurrentSession();
		String sql = "SELECT COUNT(1) AS total FROM userwifilog where username = :username";
		Query query = session.createSQLQuery(sql);
		// The name is bound as a parameter and matched exactly, as the paged list does.
		query.setParameter("username", username);
		// The cast expects the driver to report COUNT as a BigInteger; any other numeric type
		// throws ClassCastException.
		return ((BigInteger) query.uniqueResult()).intValue();
	}

	@Override
	public List<Userwifilog> findByName(String name, int min, int size) {
		return null;
	}

}
