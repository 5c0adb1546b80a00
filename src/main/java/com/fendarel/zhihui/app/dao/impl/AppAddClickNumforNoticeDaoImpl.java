/*
 * Reads and writes Notice entities through the session bound to the current context of the
 * injected SessionFactory, so callers need an open transaction or session context. findById loads
 * one notice by its noticeId with a positional HQL parameter, and update writes a changed notice
 * back through that same session.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.dao.AppAddClickNumforNoticeDao;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class AppAddClickNumforNoticeDaoImpl implements
		AppAddClickNumforNoticeDao {

	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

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
		
	}

	@Override
	public void delete(Notice t) {
		
	}

	@Override
	public void update(Notice notice) {
		Session session=sessionFactory.getCurrentSession();
		session.update(notice);
	}

	@Override
	public Notice findById(int id) {
	
		Session session=sessionFactory.getCurrentSession();
		
		// The id is bound as a positional parameter rather than joined into the HQL text.
		Query query=session.createQuery("from Notice where noticeId = ?");
		
		query.setInteger(0,id);
		
		// Null when no notice has that id; if more than one row matched, uniqueResult would throw.
		return (Notice)query.uniqueResult();
	}

	

}
