/*
 * Returns one page of a community's notices that belong to one menu and are published up to now,
 * newest first. It works the same way as the community-wide listing but adds a menu condition on
 * the joined notice. It opens a session of its own and closes it after copying out the notices.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.bbs.dao.CommunityOnemenuNoticesDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 获取指定小区指定栏目的公告(hibernate实现)
 * 
 *
 */
public class CommunityOnemenuNoticesDaoImpl implements
		CommunityOnemenuNoticesDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Notice> getCommunityNoticesByMenu(int communityId, int menuId,
			int currentPage) {
		// This session is not the context-bound one, so this method must close it itself.
		Session session = sessionFactory.openSession();
		Criteria cr = session.createCriteria(NoticeCommunity.class);
		// 指定小区
		cr.add(Restrictions.eq("community.communityid", communityId));
		// The join to the notice lets the publish-time, ordering and menu conditions apply to
		// notice columns.
		Criteria c = cr.createCriteria("notice");
		c.add(Restrictions.le("published", new Date()));// 发布时间在当前之前的公告
		// 按照发布时间排序
		c.addOrder(Order.desc("published"));
		// 该栏目下的信息
		c.add(Restrictions.eq("menu.menuId", menuId));
		// 分页
		cr.setFirstResult((currentPage - 1) * BaseBean.PAGE_SIZE);
		// Paging counts pages from 1 and applies to the link rows, so each page holds at most
		// BaseBean.PAGE_SIZE notices.
		cr.setMaxResults(BaseBean.PAGE_SIZE);
		List<NoticeCommunity> nclist = cr.list();
		List<Notice> notices = new ArrayList<Notice>();
		for (int i = 0; i < nclist.size(); i++) {
			notices.add(nclist.get(i).getNotice());
		}
		// After this close the notices are detached, so only data loaded by now can be read from
		// them.
		session.close();
		return notices;
	}

}
