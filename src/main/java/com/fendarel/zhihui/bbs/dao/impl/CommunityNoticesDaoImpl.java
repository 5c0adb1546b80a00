/*
 * Returns one page of notices published in a community up to the current moment, newest first,
 * with a fixed page size from BaseBean.PAGE_SIZE. The method opens its own session rather than
 * joining the current one and closes it before returning.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.bbs.dao.CommunityNoticesDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 获取发布于指定小区的公告(hibernate实现)
 * 
 *
 */
public class CommunityNoticesDaoImpl implements CommunityNoticesDao{
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Notice> getCommunityNotices(int communityId, int currentPage) {
		// The session opened here is owned by this method, and the finally block below closes it.
		Session session=sessionFactory.openSession();
		Criteria cr = session.createCriteria(NoticeCommunity.class);
		//指定小区
		cr.add(Restrictions.eq("community.communityid", communityId));
		Criteria c = cr.createCriteria("notice");
		// Notices with a publish time later than now are left out until that time passes.
		c.add(Restrictions.le("published", new Date()));//发布时间在当前之前的公告
		//按照发布时间排序
		c.addOrder(Order.desc("published"));
		//分页
		cr.setFirstResult((currentPage-1)*BaseBean.PAGE_SIZE);
		cr.setMaxResults(BaseBean.PAGE_SIZE);
		List<Notice> notices = new ArrayList<Notice>();
		try {
			List<NoticeCommunity> nclist = cr.list();
			for(int i = 0; i< nclist.size(); i++){
				notices.add(nclist.get(i).getNotice());
			}
		} finally {
			// Closing in finally releases the session even when the query throws. The returned
			// notices are then detached, so any lazy association not loaded by now can no longer
			// be fetched.
			session.close();
		}
		return notices;
	}

}
