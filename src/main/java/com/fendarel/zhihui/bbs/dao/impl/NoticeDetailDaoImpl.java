/*
 * Loads one notice and its replies, each query in a session it opens and closes itself, so the
 * returned objects are detached from any session.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.bbs.dao.NoticeDetailDao;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class NoticeDetailDaoImpl implements NoticeDetailDao{
	private SessionFactory sessionFactory;
	
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	
	@Override
	public Notice getNoticeByID(int noticeId) {
		

		Session session= sessionFactory.openSession();
		Criteria cr = session.createCriteria(Notice.class);
		cr.add(Restrictions.eq("noticeId", noticeId));
		Notice notice = (Notice) cr.uniqueResult();
		// Replies come from a second, separate session; when no notice matches they are fetched
		// and dropped, and null is returned.
		List<Roply> roplies = getNoticeRoplys(noticeId);
		// Copying into a HashSet loses the newest-first order of getNoticeRoplys.
		Set<Roply> rset = new HashSet<Roply>();
		for (int i = 0; i < roplies.size(); i++) {
			rset.add(roplies.get(i));
		}
		if (notice != null) {
			notice.setRoplys(rset);
		}
		session.close();
		return notice;
	}

	@Override
	public List<Roply> getNoticeRoplys(int noticeId) {
		Session session = sessionFactory.openSession();
		Criteria c = session.createCriteria(Roply.class);
		c.createCriteria("notice").add(Restrictions.eq("noticeId", noticeId));// 规则
		// Newest reply first, ordered by time.
		c.addOrder(Order.desc("time"));
		List<Roply> list = c.list();
		session.close();
		return list;
	}

}
