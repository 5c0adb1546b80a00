/*
 * Queries notices through NoticeCommunity, the join that places a Notice in a community, and turns
 * the results into AppAnnouncementThumbnail or Appnoticeimage objects for the app. Most list
 * methods build a root criteria on NoticeCommunity with a sub-criteria on its notice. They add
 * community, menu or title filters, then page by (pageNo - 1) × BaseBean.PAGE_SIZE before mapping
 * each row's notice. The hot list runs two queries instead: it collects distinct notice ids in the
 * community, then ranks those notices by click count. All work uses the session bound to the
 * current context of the injected SessionFactory.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.Appnoticeimage;
import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Fathermenu;
import com.fendarel.zhihui.app.bean.Image;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.app.dao.NoticeCommunityDao;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class NoticeCommunityDaoImpl implements NoticeCommunityDao{
	
	private SessionFactory sessionFactory;

	@Override
	public List<NoticeCommunity> queryAllByPagination(int min) {
		return null;
	}
	
	@Override
	public List<AppAnnouncementThumbnail> getNoticeList(int comminityId, int NoticeMenu, int pageNo) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		// These sub-criteria join NoticeCommunity to its notice and the notice to its menu, so
		// restrictions and orderings can target either entity.
		Criteria noticeCriteria = criteria.createCriteria("notice");
		Criteria noticeMenuCriteria = noticeCriteria.createCriteria("menu");
		// For Menu.YZLT the filter widens to every menu under the father menu Fathermenu.YZZJ. Any
		// other value must match the notice's menu id exactly.
		if (NoticeMenu == Menu.YZLT) // 查询父菜单2下的子菜单
			noticeMenuCriteria.add(
					Restrictions.eq("fathermenu.fatherMenuId", Fathermenu.YZZJ));
		else
			noticeCriteria.add(Restrictions.eq("menu.menuId", NoticeMenu));

		criteria.add(Restrictions.eq("community.communityid", comminityId));

		// Menu values 3 through 12 sort by the join row's distant, ascending. Other values, such
		// as 2 or 13, sort by notice id, descending. The & evaluates both comparisons but gives
		// the same result as &&.
		if (NoticeMenu < 13 & NoticeMenu > 2)
			criteria.addOrder(Order.asc("distant"));
		else
			noticeCriteria.addOrder(Order.desc("noticeId"));
		criteria.setFirstResult((pageNo - 1) * BaseBean.PAGE_SIZE);
		criteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<NoticeCommunity> noticeCommunitys = criteria.list();
		
		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();
		
		int len = noticeCommunitys.size();
		for (int i = 0; i < len; i++) {
			Notice notice = noticeCommunitys.get(i).getNotice();
			AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(notice);
			// distant comes from the join row, not the notice, so it is copied onto each thumbnail
			// after construction.
			announcementThumbnail.setDistant(noticeCommunitys.get(i).getDistant());
			announcementThumbnails.add(announcementThumbnail);
		}
		return announcementThumbnails;
	}
	
	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<NoticeCommunity> findByName(String name, int min, int size) {
		return null;
	}

	@Override
	public void add(NoticeCommunity t) {

		Session session = sessionFactory.getCurrentSession();
		session.save(t);

	}

	@Override
	public void delete(NoticeCommunity t) {

	}

	@Override
	public void update(NoticeCommunity t) {

	}

	@Override
	public NoticeCommunity findById(int id) {
		return null;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	public List<AppAnnouncementThumbnail> getHotNoticeList(int comminityId, int pageNo) {
		// The list is created first so that both the early exit and the normal exit return a list,
		// never null.
		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid",comminityId));
		// Grouping by notice id yields each notice in the community once, even if it is linked
		// more than once.
		criteria.setProjection(Projections.groupProperty("notice.noticeId"));
		List<Integer> ints = criteria.list();
		// Returning here avoids running the second query with an empty IN list. The caller gets an
		// empty list, not null.
		if (ints == null || ints.size() == 0)
			return announcementThumbnails;
		
		Criteria noticeCriteria = session.createCriteria(Notice.class);
		noticeCriteria.add(Restrictions.in("noticeId", ints));
		// Paging applies after sorting by clickNum, descending, so page 1 holds the most-clicked
		// notices among those ids.
		noticeCriteria.addOrder(Order.desc("clickNum"));
		noticeCriteria.setFirstResult((pageNo - 1) * BaseBean.PAGE_SIZE);
		noticeCriteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<Notice> notices = noticeCriteria.list();
		for (Notice notice : notices) {
			AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(
					notice, true);
			announcementThumbnails.add(announcementThumbnail);
		}
		return announcementThumbnails;
	}

	@Override
	public List<AppAnnouncementThumbnail> getTopNoticeList(int communityId) {
		
		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		Criteria noticeCriteria = criteria.createCriteria("notice");
		criteria.add(Restrictions.eq("community.communityid",communityId));
		// Keeps only notices flagged isTop, with no paging or ordering, so every top notice in the
		// community is returned.
		noticeCriteria.add(Restrictions.eq("isTop",true));
		List<NoticeCommunity> noticeCommunitys = criteria.list();
		
		int len = noticeCommunitys.size();
		// Thumbnails here are built with the false flag. The hot list passes true, and the other
		// lists use the one-argument constructor.
		for (int i = 0; i < len; i++) {
			Notice notice = noticeCommunitys.get(i).getNotice();
			AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(notice, false);
			announcementThumbnails.add(announcementThumbnail);
		}
		return announcementThumbnails;
	}

	@Override
	public List<AppAnnouncementThumbnail> getNoticeListByString(String s,
			int comminityId, int NoticeMenu, int pageNo) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		Criteria noticeCriteria = criteria.createCriteria("notice");
		
		// A null or blank search string skips the title filter. Otherwise the untrimmed string is
		// matched anywhere in noticeTitle.
		if (s != null && !"".equals(s.trim())) //title模糊查询
			noticeCriteria.add(Restrictions.like("noticeTitle", "%" + s + "%"));
		
		// Zero for the community or the menu turns that filter off. Passing all zeros with no text
		// therefore lists notices across every community.
		if(comminityId != 0) //小区筛选
			criteria.add(Restrictions.eq("community.communityid", comminityId));
		
		if(NoticeMenu != 0)//menu筛选
			noticeCriteria.add(Restrictions.eq("menu.menuId", NoticeMenu));
			
		// Page numbers of zero or below are treated as page 1, which keeps the offset
		// non-negative. No ordering is set in this method.
		if(pageNo <= 0)
			pageNo = 1;
		criteria.setFirstResult((pageNo - 1) * BaseBean.PAGE_SIZE);
		criteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<NoticeCommunity> noticeCommunitys = criteria.list();
		
		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();
		// The size check only guards the loop, so an empty result still returns an empty list.
		if(noticeCommunitys.size() != 0) {
		
			int len = noticeCommunitys.size();
			for (int i = 0; i < len; i++) {
				Notice notice = noticeCommunitys.get(i).getNotice();
				AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(notice);
				announcementThumbnails.add(announcementThumbnail);
			}
			
		}
		
		return announcementThumbnails;
	}

	@Override
	public List<AppAnnouncementThumbnail> getallnoticelist(int PageNo,
			int comminityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		Criteria noticeCriteria = criteria.createCriteria("notice");
		
		if(comminityId != 0) //小区筛选
			criteria.add(Restrictions.eq("community.communityid", comminityId));
		
		// Excludes notices whose noticetype is 5 and lists the rest by notice id, descending.
		noticeCriteria.add(Restrictions.not(Expression.eq("noticetype", 5)));
			
		noticeCriteria.addOrder(Order.desc("noticeId"));
		criteria.setFirstResult((PageNo - 1) * BaseBean.PAGE_SIZE);
		criteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<NoticeCommunity> noticeCommunitys = criteria.list();
		
		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();
		
		int len = noticeCommunitys.size();
		for (int i = 0; i < len; i++) {
			Notice notice = noticeCommunitys.get(i).getNotice();
			AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(notice);
			announcementThumbnails.add(announcementThumbnail);
		}
		return announcementThumbnails;
	}

	@Override
	public List<AppAnnouncementThumbnail> getMynoticelist(int comminityId,
			int PageNo, String username) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		Criteria noticeCriteria = criteria.createCriteria("notice");
		
		if(comminityId != 0) //小区筛选
			criteria.add(Restrictions.eq("community.communityid", comminityId));
		
		// This sub-criteria adds an inner join to the menu, so notices without a menu are left
		// out.
		noticeCriteria.createCriteria("menu");
		// Keeps only notices whose userinfo has the given username.
		noticeCriteria.add(Restrictions.eq("userinfo.username", username));
		
		// isTop is the main sort key, descending, and notice id, descending, breaks ties.
		noticeCriteria.addOrder(Order.desc("isTop"));
		noticeCriteria.addOrder(Order.desc("noticeId"));
		criteria.setFirstResult((PageNo - 1) * BaseBean.PAGE_SIZE);
		criteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<NoticeCommunity> noticeCommunitys = criteria.list();
		
		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();
		
		int len = noticeCommunitys.size();
		for (int i = 0; i < len; i++) {
			Notice notice = noticeCommunitys.get(i).getNotice();
			AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(notice);
			announcementThumbnails.add(announcementThumbnail);
		}
		return announcementThumbnails;
	}

	@Override
	public List<AppAnnouncementThumbnail> getothernoticelist(int comminityId,
			int PageNo, String username, int spaceid) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		Criteria noticeCriteria = criteria.createCriteria("notice");
		
		if(comminityId != 0) //小区筛选
			criteria.add(Restrictions.eq("community.communityid", comminityId));
		
		// Filters by the menu id passed as spaceid, with the same isTop-then-id ordering as
		// getMynoticelist.
		noticeCriteria.add(Restrictions.eq("menu.menuId", spaceid));
		
		noticeCriteria.addOrder(Order.desc("isTop"));
		noticeCriteria.addOrder(Order.desc("noticeId"));
		criteria.setFirstResult((PageNo - 1) * BaseBean.PAGE_SIZE);
		criteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<NoticeCommunity> noticeCommunitys = criteria.list();
		
		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();
		
		int len = noticeCommunitys.size();
		for (int i = 0; i < len; i++) {
			Notice notice = noticeCommunitys.get(i).getNotice();
			AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(notice);
			announcementThumbnails.add(announcementThumbnail);
		}
		return announcementThumbnails;
	}

	@Override
	public List<Appnoticeimage> imageurllistbynoticeid(int noticeid) {
		Session session = sessionFactory.getCurrentSession();
		// Positional HQL parameter 0 binds the notice id. Each matching Image is reduced to its id
		// and url.
		Query query = session.createQuery(" from Image where notice.noticeId=?");
		query.setParameter(0, noticeid);
		List<Image> list=query.list();
		List<Appnoticeimage> list2=new ArrayList<Appnoticeimage>();
		for(Image image:list){
			Appnoticeimage appimage=new Appnoticeimage(image.getImageId(),image.getUrl());
			list2.add(appimage);
		}
		return list2;
	}

}
