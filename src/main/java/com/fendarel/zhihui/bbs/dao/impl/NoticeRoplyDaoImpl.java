/*
 * Saves a reply under a notice found by id, in a session and transaction it opens and always
 * closes.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.bbs.dao.NoticeRoplyDao;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

public class NoticeRoplyDaoImpl implements NoticeRoplyDao {
	
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	
	// 回复 
	@Override
	public void addRoply(int noticeId, Roply roply) {
		Session session = sessionFactory.openSession();
		Transaction tran = session.beginTransaction();
		try {
			Criteria c = session.createCriteria(Notice.class);
			c.add(Restrictions.eq("noticeId", noticeId));
			// The notice is loaded in the same session as the save; if no notice has that id, the
			// reply's notice is set to null.
			roply.setNotice((Notice)c.uniqueResult());
			session.save(roply);
			tran.commit();
		} catch (RuntimeException e) {
			// Only runtime exceptions are caught: the transaction is rolled back and the same
			// exception rethrown.
			tran.rollback();
			throw e;
		} finally {
			session.close();
		}
		
	}

}
