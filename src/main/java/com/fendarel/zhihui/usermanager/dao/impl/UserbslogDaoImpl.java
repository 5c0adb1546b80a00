/*
 * Reads Userbslog entries for one user through the current Hibernate session. It returns a page of
 * entries, newest first, and the total count used to size the pages. A page holds at most
 * BaseBean.NUMBER_MAX rows, starting at a row offset.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.usermanager.dao.UserbslogDao;
import com.fendarel.zhihui.usermanager.entity.BaseBean;
import com.fendarel.zhihui.usermanager.entity.Userbslog;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class UserbslogDaoImpl implements UserbslogDao {
	private SessionFactory sessionFactory;
	@Override
	public List<Userbslog> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}
	@Override
	public void add(Userbslog t) {
		
	}

	@Override
	public void delete(Userbslog t) {
		
	}

	@Override
	public void update(Userbslog t) {
		
	}

	@Override
	public Userbslog findById(int id) {
		return null;
	}

	
	@Override
	public List<Userbslog> queryAllByPagination(String username, int min) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Userbslog.class);
		criteria.add(Restrictions.eq("userinfo.username", username));//userinfo是userbslog要查找的另一个对象的属性
		criteria.addOrder(Order.desc("date")); //按date属性降序排列
		criteria.setFirstResult(min);// 这一页的起始行数位置,就是将从第几条开始显示
		// NUMBER_MAX is a String parsed on each call, so a non-numeric value throws
		// NumberFormatException.
		criteria.setMaxResults(Integer.parseInt(BaseBean.NUMBER_MAX));// 每页显示的条数
		return criteria.list();
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Counts rows whose username is exactly the name, as the paged list above matches it.
	 */
	@Override
	public int findCountBySqlAndName(String username) {
		Session session = this.sessionFactory.getCurrentSession();	
		// Native SQL on the userbslog table with the username bound as a parameter; a user with no
		// entries gives 0, since COUNT always returns one row.
		String hql = "SELECT COUNT(1) AS total FROM userbslog where username = ?";		
		Query query = session.createSQLQuery(hql);
		query.setString(0, username);
		return ((BigInteger) query.uniqueResult()).intValue();
	}

	@Override
	public List<Userbslog> findByName(String name, int min, int size) {
		return null;
	}

}
