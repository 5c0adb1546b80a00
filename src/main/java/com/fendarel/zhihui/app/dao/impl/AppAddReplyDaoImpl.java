/*
 * Saves a reply to a notice in its own Hibernate session and transaction, apart from any session
 * bound to the current context. The incoming AppReply is copied into a Roply entity whose notice
 * and user are new objects that carry only their keys. The outcome is reported as a boolean
 * instead of an exception.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.AppReply;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.app.dao.AppAddReplyDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class AppAddReplyDaoImpl implements AppAddReplyDao {

	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public boolean addReply(AppReply reply,int noticeId) {
		// The session comes from openSession, so this method owns it and closes it in the finally
		// block.
		Session session = sessionFactory.openSession();
		Transaction tran = session.beginTransaction();
		// These objects hold only the noticeId and username the reply refers to; nothing is loaded
		// from the database.
		Notice notice = new Notice();
		notice.setNoticeId(noticeId);
		Userinfo userinfo = new Userinfo();
		userinfo.setUsername(reply.getReplyName());
		Roply roply = new Roply(reply.getReplyTime(), reply.getReplyContext(),
				userinfo, notice);
		try{
		session.save(roply);
		tran.commit();
		}catch (Exception e) {
			// A failed save or commit prints a message and returns false; true is reached only
			// when both succeed.
			System.out.println("保存失败");
			return false;
		}
		finally {
			session.close();
		}
		
		return true;
	}

}
