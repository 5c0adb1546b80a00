/*
 * Loads a Vote by primary key and writes a changed Vote back, both through the session bound to
 * the current context of the injected SessionFactory, so callers need an open transaction or
 * session context.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.Vote;
import com.fendarel.zhihui.app.dao.AppAddvoteDao;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class AppAddvoteDaoImpl implements AppAddvoteDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Vote> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<Vote> findByName(String name, int min, int size) {
		return null;
	}

	@Override
	public void add(Vote t) {
		
	}

	@Override
	public void delete(Vote t) {
		
	}

	@Override
	public void update(Vote t) {
		Session session=sessionFactory.getCurrentSession();
		// update reattaches the given Vote to the current session; the row is written when that
		// session flushes.
		session.update(t);
		
	}

	@Override
	public Vote findById(int id) {
		Session session=sessionFactory.getCurrentSession();
		// get returns null when no vote has that id instead of throwing; the int is boxed to an
		// Integer key.
		return (Vote)session.get(Vote.class, id);
	}


}
