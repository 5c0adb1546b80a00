/*
 * Handles notice maintenance through the context-bound session: it fetches a notice and its
 * community link rows, writes changed link rows back, and deletes a notice. None of the methods
 * flushes or commits, so changes take effect when the caller's transaction does.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.bbs.dao.ManageNoticeDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

/**
 * 管理公告(hibernate实现)
 * 
 *
 */
public class ManageNoticeDaoImpl implements ManageNoticeDao{
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/* (non-Javadoc)
	 * @see com.fendarel.zhihui.bbs.dao.ManageNoticeDao#FindNC(int)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<NoticeCommunity> FindNC(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("notice.noticeId", noticeId));
		// The result holds every link row that refers to this notice, and it is empty when there
		// are none.
		return criteria.list();
	}
	
	

	@Override
	public void updateNoticeCommunities(List<NoticeCommunity> noticeCommunities) {
		Session session = sessionFactory.getCurrentSession();
		for(NoticeCommunity noticeCommunity : noticeCommunities){
			// Each link row is attached to the session for update, and its state is written when
			// the session flushes.
			session.update(noticeCommunity);
		}
	}

	/* (non-Javadoc)
	 * @see com.fendarel.zhihui.bbs.dao.ManageNoticeDao#DelNotice(com.fendarel.zhihui.app.bean.Notice)
	 */
	@Override
	public void DelNotice(Notice notice) {
		Session session = sessionFactory.getCurrentSession();
		// The given notice is scheduled for deletion, and the delete runs at the next flush.
		session.delete(notice);
	}
	
	@Override
	public Notice getNotice(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		// get hits the database or session cache and returns null when no notice has this id.
		return (Notice)session.get(Notice.class, noticeId);
	}
}
