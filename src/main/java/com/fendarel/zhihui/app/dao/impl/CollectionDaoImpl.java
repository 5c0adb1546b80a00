/*
 * Manages Collection rows, each tying a username to a notice, and builds notice thumbnails that
 * carry how many users collected each notice. Paged and unpaged lists use the session bound to the
 * current context. The getCollectionNumBy methods use a session the caller passes in, so they run
 * inside whatever session the caller already holds. Each count comes from its own rowCount query
 * per notice and is written into the Notice before the thumbnail is built from it.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.AppFirstTouchBean;
import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Collection;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.app.dao.CollectionDao;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class CollectionDaoImpl implements CollectionDao {

	private SessionFactory sessionFactory;

	@SuppressWarnings({ "unchecked" })
	@Override
	public AppFirstTouchBean getMyCollectList(String username,
			AppFirstTouchBean appFirstTouchBean) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Collection.class);
		// Every collection of this user, unpaged and unordered; unlike getMyCollectNoticeList, no
		// collectNum is recomputed here.
		criteria.add(Restrictions.eq("userinfo.username", username));

		List<Collection> collections = criteria.list();

		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();

		for (Collection collection : collections) {
			AppAnnouncementThumbnail announcementThumbnail = new AppAnnouncementThumbnail(
					collection.getNotice());

			announcementThumbnails.add(announcementThumbnail);
		}

		// The caller's bean is filled in place, so the same instance is returned.
		appFirstTouchBean.setMycollectList(announcementThumbnails);

		return appFirstTouchBean;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<AppAnnouncementThumbnail> getMyCollectNoticeList(String UserName,
			int pageNo) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Collection.class);
		criteria.add(Restrictions.eq("userinfo.username", UserName));
		// Newest collected notice id first gives pages a fixed order; pageNo 1 starts at row 0.
		criteria.addOrder(Order.desc("notice.noticeId"));
		criteria.setFirstResult((pageNo - 1) * BaseBean.PAGE_SIZE);
		criteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<Collection> collections = criteria.list();

		List<AppAnnouncementThumbnail> announcementThumbnails = new ArrayList<AppAnnouncementThumbnail>();

		for (Collection collection : collections) {
			Notice n = collection.getNotice();
			Criteria cCriteria = session.createCriteria(Collection.class);
			cCriteria.add(Restrictions.eq("notice.noticeId", n.getNoticeId()));
			cCriteria.setProjection(Projections.rowCount());
			// rowCount spans every user's collections of this notice, not only this user's: a
			// notice collected by 5 users gets collectNum 5 before the thumbnail copies it.
			int collectNum = ((Long) cCriteria.uniqueResult()).intValue();
			n.setCollectNum(collectNum);
			announcementThumbnails.add(new AppAnnouncementThumbnail(n));
		}

		return announcementThumbnails;
	}

	/**
	 * Counts each notice's collections with the caller's session and returns thumbnails in input
	 * order; null or empty input gives an empty list. The passed Notice objects are changed, since
	 * collectNum is set on them directly.
	 */
	@Override
	public List<AppAnnouncementThumbnail> getCollectionNumByNotice(
			List<Notice> notices, Session session) {
		
		List<AppAnnouncementThumbnail> appAnnouncementThumbnails=new ArrayList<AppAnnouncementThumbnail>();
	
	 	if(notices==null||notices.size()==0){
	 		return appAnnouncementThumbnails;
	 		}
	 	int len=notices.size();
	 		for(int i=0;i<len;i++)
	 		{
	 			Criteria criteria = session.createCriteria(Collection.class);
	 			criteria.add(Restrictions.eq("notice.noticeId", notices.get(i).getNoticeId()));
	 			criteria.setProjection(Projections.rowCount());
	 			notices.get(i).setCollectNum(
	 	 				((Long) criteria.uniqueResult()).intValue());
	 			appAnnouncementThumbnails.add(new AppAnnouncementThumbnail(notices.get(i)));
	 		}
	 	
		return appAnnouncementThumbnails;
	}

	/**
	 * Same per-notice count, applied to the notice inside each NoticeCommunity; a null notice
	 * there throws NullPointerException at getNoticeId.
	 */
	@Override
	public List<AppAnnouncementThumbnail> getCollectionNumByNoticeCommunity(
			List<NoticeCommunity> noticeCommunities, Session session) {

		List<AppAnnouncementThumbnail> appAnnouncementThumbnails=new ArrayList<AppAnnouncementThumbnail>();
		if(noticeCommunities==null ||noticeCommunities.size()==0){
			return appAnnouncementThumbnails;
	 	}
		
		for(NoticeCommunity noticeCommunity:noticeCommunities){
			Notice notice = noticeCommunity.getNotice();
		 	Criteria criteria = session.createCriteria(Collection.class);	
		 	criteria.add(Restrictions.eq("notice.noticeId", noticeCommunity.getNotice().getNoticeId()));
		 	criteria.setProjection(Projections.rowCount());
		 	notice.setCollectNum(((Long) criteria.uniqueResult()).intValue());
		 	
		 	appAnnouncementThumbnails.add(new AppAnnouncementThumbnail(notice)); 		
		}
		
		return appAnnouncementThumbnails;
	}

	/**
	 * Same count for the notice each reply belongs to, so two replies on one notice yield two
	 * thumbnails and two count queries.
	 */
	@Override
	public List<AppAnnouncementThumbnail> getCollectionNumByRoply(
			List<Roply> roplies, Session session) {

		List<AppAnnouncementThumbnail> appAnnouncementThumbnails=new ArrayList<AppAnnouncementThumbnail>();
	 	
		if(roplies==null || roplies.size()==0){
			return appAnnouncementThumbnails;
	 	}
		
		for(Roply roply:roplies){
			Notice notice = roply.getNotice();
		 	Criteria criteria = session.createCriteria(Collection.class);
		 	criteria.add(Restrictions.eq("notice.noticeId", notice.getNoticeId()));
		 	criteria.setProjection(Projections.rowCount());
		 	notice.setCollectNum(((Long) criteria.uniqueResult()).intValue());
		 	appAnnouncementThumbnails.add(new AppAnnouncementThumbnail(notice));
		}
		
		return appAnnouncementThumbnails;
	}

	/**
	 * Single-notice form: rowCount gives 0 when nobody has collected the notice.
	 */
	@Override
	public int getCollectionNumByNotice(int noticeId, Session session) {
		
		Criteria criteria = session.createCriteria(Collection.class);
		criteria.add(Restrictions.eq("notice.noticeId", noticeId));
		criteria.setProjection(Projections.rowCount());
		return ((Long) criteria.uniqueResult()).intValue();
	}

	@Override
	public List<Collection> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<Collection> findByName(String name, int min, int size) {
		return null;
	}

	@Override
	public void add(Collection t) {
		// save and delete go through the session bound to the current context and take effect when
		// that session flushes.
		Session session = sessionFactory.getCurrentSession();
		session.save(t);

	}

	@Override
	public void delete(Collection t) {
		Session session=sessionFactory.getCurrentSession();
		session.delete(t);

	}

	@Override
	public void update(Collection t) {

	}

	@Override
	public Collection findById(int id) {
		return null;
	}

	/**
	 * Bulk HQL delete: removes every row for this user and notice pair in one statement without
	 * loading them, bypassing the session cache and cascades; no matching row is not an error.
	 */
	@Override
	public void delete(String username, int noticeId) {

		String sql ="delete from Collection where userinfo.username=:username and notice.noticeId=:noticeId";
		Session session=sessionFactory.getCurrentSession();
		Query query  = session.createQuery(sql);
		query.setString("username", username);
		query.setInteger("noticeId", noticeId);
		query.executeUpdate();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Collection> getCollectionList(String username) {
		Session session=sessionFactory.getCurrentSession();
		Criteria criteria=session.createCriteria(Collection.class);
		criteria.add(Restrictions.eq("userinfo.username",username));
		
		return criteria.list();
	}

	/**
	 * Counts rows for the user and notice pair, so any value above 0 means the user has collected
	 * the notice; the Long count is parsed through toString.
	 */
	@Override
	public  int getCollection(String username, int noticeId) {
		Session session=sessionFactory.getCurrentSession();
		
		Criteria criteria = session.createCriteria(Collection.class);
		criteria.add(Restrictions.eq("userinfo.username",username));
		criteria.add(Restrictions.eq("notice.noticeId",noticeId));
		criteria.setProjection(Projections.rowCount());
		
		return Integer.parseInt(criteria.uniqueResult().toString());
	}




}
