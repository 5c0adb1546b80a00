/*
 * Saves, removes and looks up Collection rows, each tying a user, by username, to a notice, by
 * noticeId, through the session bound to the current context. findCollection returns the entity
 * for one user and notice pair, which is the form delete takes, and isexist runs the same criteria
 * as a yes or no check. Callers need a transaction or session context open.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.Collection;
import com.fendarel.zhihui.app.dao.AppAddCollectNumforNoticeDao;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class AppAddCollectNumforNoticeDaoImpl implements
		AppAddCollectNumforNoticeDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Collection> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<Collection> findByName(String name, int min, int size) {
		return null;
	}

	@Override
	public void add(Collection t) {
		Session session=sessionFactory.getCurrentSession();
		// save queues the insert in the current session; the row is written when that session
		// flushes.
		session.save(t);	
	}

	@Override
	public void delete(Collection t) {
		Session session=sessionFactory.getCurrentSession();
	
		session.delete(t);
	}

	@Override
	public void update(Collection t) {
		
	}

	@Override
	public Collection findById(int id) {
		return null;
	}

	@Override
	public Collection findCollection(String username, int noticeid) {
		
		Session session=sessionFactory.getCurrentSession();
		Criteria cr=session.createCriteria(Collection.class);
		
		// Both terms are ANDed and go through the Collection's notice and userinfo associations,
		// so they match on the linked notice's id and user's username.
		cr.add(Restrictions.and(Restrictions.eq("notice.noticeId", noticeid), Restrictions.eq("userinfo.username", username)));
		
		// Null when the user has no collection of that notice; two or more rows for the pair make
		// uniqueResult throw.
		return (Collection)cr.uniqueResult();
	}

	// returns true when the user has not yet collected the notice
	@Override
	public boolean isexist(int noticeid, String username) {
		
		Session session=sessionFactory.getCurrentSession();
		Criteria cr=session.createCriteria(Collection.class);
		
		cr.add(Restrictions.and(Restrictions.eq("notice.noticeId", noticeid), Restrictions.eq("userinfo.username", username)));
		
		// Same criteria and uniqueResult as findCollection, so duplicates for the pair throw here
		// instead of counting as present.
		if(cr.uniqueResult()==null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

}
