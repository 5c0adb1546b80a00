package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.NoticeAddDao;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class NoticeAddDaoImpl implements NoticeAddDao {
	
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Uses its own session and transaction. A failure rolls it back and is rethrown, and the
	 * session is closed in every case.
	 */
	@Override
	public void addNotice(Notice notice) {
		Session session = sessionFactory.openSession();
		
		Transaction tran = session.beginTransaction();
		try {
			session.save(notice);
			
			tran.commit();
		} catch (Exception e) {
			System.out.println("保存失败。");
			tran.rollback();
			throw new RuntimeException(e);
		}finally{
			session.close();
		}
		
	}

}
