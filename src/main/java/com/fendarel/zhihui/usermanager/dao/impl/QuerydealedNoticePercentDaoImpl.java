/*
 * Gathers the notices linked to one community, split by the notice's noticetype, 3 or 4. The two
 * dealed methods also require progress 2, and every method requires menu id 15. Each method
 * queries NoticeCommunity link rows filtered on the community, then adds a sub-criteria that joins
 * the notice to filter its own fields. It then unwraps each link into its Notice. The dealed
 * methods return lists too, so their count is the list size.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.usermanager.dao.QuerydealedNoticePercentDao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class QuerydealedNoticePercentDaoImpl implements QuerydealedNoticePercentDao {

	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Notice> getComplainNotice(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid", communityId));
		// The sub-criteria joins notice so its menu and type can be filtered, while the community
		// filter stays on the link row.
		criteria.createCriteria("notice").add(Restrictions.eq("menu.menuId", 15)).add(Restrictions.eq("noticetype", 3));

		List<NoticeCommunity> ncs = criteria.list();
		List<Notice> notices = new ArrayList<Notice>();
		// One notice per link row, in query order: a notice linked twice to this community would
		// appear twice.
		for (int i = 0; i < ncs.size(); i++) {
			notices.add(ncs.get(i).getNotice());
		}

		return notices;
	}

	@Override
	public List<Notice> getSeekhelpNotice(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid", communityId));
		criteria.createCriteria("notice").add(Restrictions.eq("menu.menuId", 15)).add(Restrictions.eq("noticetype", 4));

		List<NoticeCommunity> ncs = criteria.list();
		List<Notice> notices = new ArrayList<Notice>();
		for (int i = 0; i < ncs.size(); i++) {
			notices.add(ncs.get(i).getNotice());
		}

		return notices;
	}

	@Override
	public List<Notice> getDealedComplainCount(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid", communityId));
		criteria.createCriteria("notice").add(Restrictions.eq("menu.menuId", 15)).add(Restrictions.eq("noticetype", 3))
				.add(Restrictions.eq("progress", 2));

		List<NoticeCommunity> ncs = criteria.list();
		List<Notice> notices = new ArrayList<Notice>();
		for (int i = 0; i < ncs.size(); i++) {
			notices.add(ncs.get(i).getNotice());
		}

		return notices;
	}

	@Override
	public List<Notice> getDealedSeekhelpCount(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid", communityId));
		// Restriction order differs from getDealedComplainCount, but the filter is the same kind:
		// noticetype 4, menu 15 and progress 2, giving a subset of getSeekhelpNotice.
		criteria.createCriteria("notice").add(Restrictions.eq("noticetype", 4))
				.add(Restrictions.eq("menu.menuId", 15)).add(Restrictions.eq("progress", 2));

		List<NoticeCommunity> ncs = criteria.list();
		List<Notice> notices = new ArrayList<Notice>();
		for (int i = 0; i < ncs.size(); i++) {
			notices.add(ncs.get(i).getNotice());
		}

		return notices;
	}
}
