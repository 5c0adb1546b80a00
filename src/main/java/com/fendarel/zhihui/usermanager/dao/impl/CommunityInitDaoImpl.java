/*
 * Reads CommunityInit rows through the Hibernate session bound to the current context. findAll is
 * the method that runs a query, so the session must be open when it is called.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.usermanager.dao.CommunityInitDao;
import com.fendarel.zhihui.usermanager.entity.CommunityInit;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class CommunityInitDaoImpl implements CommunityInitDao{
	private SessionFactory sessionFactory;
	
	@Override
	public List<CommunityInit> queryAllByPagination(int min) {
		return null;
	}
	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public void add(CommunityInit t) {
		
	}

	@Override
	public void delete(CommunityInit t) {
		
	}

	@Override
	public void update(CommunityInit t) {
		
	}

	@Override
	public CommunityInit findById(int id) {
		return null;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	public List<CommunityInit> findAll() {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(CommunityInit.class);
		// A communityid of 0 or below is excluded, and a null communityid also fails the SQL
		// comparison: for ids 0, 1 and 2 the list holds only 1 and 2.
		criteria.add(Restrictions.gt("communityid", 0));//只取communityid大于0的记录
		return criteria.list();
	}
	@Override
	public List<CommunityInit> findByName(String name, int min, int size) {
		return null;
	}
	
	
}
