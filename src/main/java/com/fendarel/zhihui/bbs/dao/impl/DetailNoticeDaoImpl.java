/*
 * Reads what a notice detail view needs through the context-bound session: the notice itself, the
 * URLs of its images of type id 3, and the link rows tying it to communities. Each method is a
 * single independent query, so the methods can be called in any order within the caller's session.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.bbs.dao.DetailNoticeDao;
import com.fendarel.zhihui.bbs.dao.UserImageDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

/**
 * 查看公告详情(hibernate实现)
 * 
 *
 */
public class DetailNoticeDaoImpl implements DetailNoticeDao, UserImageDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/* (non-Javadoc)
	 * @see com.fendarel.zhihui.bbs.dao.DetailNoticeDao#getNotice(int)
	 */
	@Override
	public Notice getNotice(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Notice.class);
		criteria.add(Restrictions.eq("noticeId", noticeId));
		// Returns null when no notice has this id.
		return (Notice) criteria.uniqueResult();
	}

	/* (non-Javadoc)
	 * @see com.fendarel.zhihui.bbs.dao.DetailNoticeDao#imageUrls(int)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> imageUrls(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session
				.createQuery("select url from Image where notice.noticeId= ? and imagetype.imageTypeId = 3");
		query.setInteger(0, noticeId);
		return query.list();
	}

	/* (non-Javadoc)
	 * @see com.fendarel.zhihui.bbs.dao.DetailNoticeDao#shopCommunities(int)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<NoticeCommunity> shopCommunities(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("notice.noticeId", noticeId));
		// One link row is returned for each community the notice is attached to.
		return criteria.list();
	}

}
