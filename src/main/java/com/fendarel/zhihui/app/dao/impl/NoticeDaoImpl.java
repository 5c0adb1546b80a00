/*
 * Hibernate data access for notices, answering both the app-side NoticeDao and the user-manager
 * AddNoticeDao from one class. Every read and write runs on sessionFactory.getCurrentSession(), so
 * setSessionFactory must be called first, and a current session must already be bound, typically
 * by a surrounding transaction. addNotice, getNotice and updNotice only delegate to add, getnotice
 * and updistopnotice, so changing those three changes both interfaces. The app-facing reads wrap
 * results in AppAnnouncementThumbnail or AppMenu instead of returning Notice or Menu entities
 * directly.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.AppFirstTouchBean;
import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.usermanager.dao.AddNoticeDao;
import com.fendarel.zhihui.usermanager.entity.CommunityShop;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;

public class NoticeDaoImpl implements NoticeDao, AddNoticeDao {
	private SessionFactory sessionFactory;
	private int count;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Fills the hot list of the bean it is given with at most BaseBean.PAGE_SIZE notices posted by
	 * shop users of the community, and returns that same bean instance. No order is set, so which
	 * notices make up this first page is left to the database.
	 */
	@Override
	public AppFirstTouchBean getPopNotice(int community,AppFirstTouchBean appFirstTouchBean) {
		Session session = sessionFactory.getCurrentSession();
		// The subquery selects the userinfo of each CommunityShop in the community. It is
		// detached, so it is embedded in the notice query and not run on its own.
		DetachedCriteria csCriteria = DetachedCriteria.forClass(CommunityShop.class);
		csCriteria.add(Restrictions.eq("community.communityid", community));
		csCriteria.setProjection(Projections.property("userinfo"));
		Criteria noticeCriteria = session.createCriteria(Notice.class);
		// Matches notices whose userinfo is the user of one of the shops found above. If the
		// community has no shops, nothing matches.
		noticeCriteria.add(Subqueries.propertyIn("userinfo", csCriteria));
		// Always the first page; there is no page parameter here.
		noticeCriteria.setFirstResult(0);
		noticeCriteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<Notice> notices = noticeCriteria.list();
		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();
		for( Notice notice : notices ){
			AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(notice);
			announcementThumbnails.add(announcementThumbnail);
		}
		appFirstTouchBean.setHotList(announcementThumbnails);
		return appFirstTouchBean;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Notice> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<Notice> findByName(String name, int min, int size) {
		return null;
	}

	/**
	 * save schedules an insert, which is written when the current session flushes.
	 */
	@Override
	public void add(Notice t) {
		Session session = sessionFactory.getCurrentSession();
		session.save(t);
		
	}

	@Override
	public void delete(Notice t) {
		
	}

	/**
	 * Attaches the given notice to the session and schedules an update. Hibernate throws if
	 * another instance with the same id is already in this session.
	 */
	@Override
	public void update(Notice t) {
		Session session = sessionFactory.getCurrentSession();
		session.update(t);
	}

	/**
	 * get returns null when no notice has this id, rather than throwing.
	 */
	@Override
	public Notice findById(int id) {
		Session session = sessionFactory.getCurrentSession();
		return (Notice) session.get(Notice.class, id);
	}

	/**
	 * Returns page pageNo, counted from 1, of the user's notices in menu Menu.YZLT, newest first
	 * by noticeId. If PAGE_SIZE were 10, pageNo 3 would skip 20 rows and return up to the next 10.
	 */
	@Override
	public List<AppAnnouncementThumbnail> getMyNotices(String username, int pageNo) {
		Session session = sessionFactory.getCurrentSession();
		Criteria noticeCriteria = session.createCriteria(Notice.class);
		noticeCriteria.add(Restrictions.eq("userinfo.username", username));
		noticeCriteria.add(Restrictions.eq("menu.menuId",Menu.YZLT ));
		noticeCriteria.add(Restrictions.eq("userinfo.username", username));
		noticeCriteria.addOrder(Order.desc("noticeId"));
		noticeCriteria.setFirstResult((pageNo-1)*BaseBean.PAGE_SIZE);
		noticeCriteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<Notice> notices = noticeCriteria.list();
		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();
		for( Notice n : notices ){
		AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(n);
			announcementThumbnails.add(announcementThumbnail);
		}
		return announcementThumbnails;
	}

	/**
	 * Positional HQL lookup. uniqueResult gives null when no row matches.
	 */
	@Override
	public Notice getnotice(int noticeid) {
		Session session = sessionFactory.getCurrentSession();
		String hql = "from Notice where noticeId = ?";
		Query query = session.createQuery(hql);
		query.setInteger(0, noticeid);
		return (Notice)query.uniqueResult();
	}

	/**
	 * saveOrUpdate inserts a notice that has no identifier yet and updates one that already has
	 * one.
	 */
	@Override
	public void updistopnotice(Notice notice) {
		Session session = sessionFactory.getCurrentSession();
		session.saveOrUpdate(notice);
	}

	/**
	 * Delegates to add, so both interfaces persist notices the same way.
	 */
	@Override
	public void addNotice(Notice notice) {
		add(notice);
	}

	@Override
	public Notice getNotice(int id) {
		return getnotice(id);
	}

	@Override
	public void updNotice(Notice notice) {
		updistopnotice(notice);
	}

	/**
	 * The row is removed when the session flushes.
	 */
	@Override
	public void delnotice(Notice notice) {
		Session session = sessionFactory.getCurrentSession();
		session.delete(notice);
	}

	/**
	 * Projects only the poster's username and converts it with toString, so a notice with this id
	 * is expected to exist.
	 */
	@Override
	public String getNoticeName(int id) {
		Session session = sessionFactory.getCurrentSession();
		String hql = "select userinfo.username from Notice where noticeId = ?";
		Query query = session.createQuery(hql);
		query.setInteger(0, id);
		return query.uniqueResult().toString();
	}
	/**
	 * Returns the notice's menu, not an id, loaded by HQL and wrapped in an AppMenu.
	 */
	@Override
	public AppMenu getNoticeid(int id) {
		Session session = sessionFactory.getCurrentSession();
		String hql = "select menu from Notice where noticeId = ?";
		Query query = session.createQuery(hql);
		query.setInteger(0, id);
		Menu menu = (Menu) query.uniqueResult();
		return new AppMenu(menu);
	}
}
