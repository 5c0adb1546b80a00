/*
 * Hibernate access to replies (Roply) on notices: paging one notice's replies, listing the notices
 * a user replied to, and counting replies per notice. The count helpers take the caller's Session
 * instead of fetching one, so they can run inside another DAO's work. They write each count into
 * the notice's roplyNum and do not return it separately. getMyReplyNoticeList hands its session on
 * to CollectionDaoImpl, so collection counts come from the same unit of work.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.AppReply;
import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Collection;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.app.dao.CollectionDao;
import com.fendarel.zhihui.app.dao.RoplyDao;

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

public class RoplyDaoImpl implements RoplyDao {
	
	private SessionFactory sessionFactory;

	/**
	 * Returns page pageNo, counted from 1, of one notice's replies, oldest first by roplyId, each
	 * wrapped in an AppReply. The page length is PAGEREPLY_SIZE, not the PAGE_SIZE used for notice
	 * lists.
	 */
	@Override
	public List<AppReply> getNoticeRoply(int noticeId, int pageNo){
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Roply.class);
		criteria.add(Restrictions.eq("notice.noticeId", noticeId));
		criteria.addOrder(Order.asc("roplyId"));
		criteria.setFirstResult((pageNo-1)*BaseBean.PAGEREPLY_SIZE);
		criteria.setMaxResults(BaseBean.PAGEREPLY_SIZE);
		List<Roply> roplys = criteria.list();
		List<AppReply> appReplies = new ArrayList<AppReply>();
		for( Roply roply : roplys ){
			appReplies.add(new AppReply(roply));
		}
		return appReplies;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Roply> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<Roply> findByName(String name, int min, int size) {
		return null;
	}

	@Override
	public void add(Roply t) {
		Session session = sessionFactory.getCurrentSession();
		session.save(t);		
	}

	/**
	 * Groups the user's replies by notice so the page is built from one row per notice, then pages
	 * those rows with PAGE_SIZE. Reply counts are set on each reply's notice before
	 * CollectionDaoImpl runs, so whatever it builds from the replies already carries them.
	 */
	@Override
	public List<AppAnnouncementThumbnail> getMyReplyNoticeList(String UserName, int pageNo) {

		Session session = sessionFactory.getCurrentSession();
		
		Query query = session.createQuery("from Roply where userinfo.username=:username GROUP BY notice");
		query.setString("username", UserName);
		query.setFirstResult((pageNo-1)*BaseBean.PAGE_SIZE);
		query.setMaxResults(BaseBean.PAGE_SIZE);
		List<Roply> roplies = query.list();
		//以回复数目为基准,查询评论数
		for (Roply roply : roplies) {
			int i = getRoplyNumByNotice(roply.getNotice().getNoticeId(), session);
			roply.getNotice().setRoplyNum(i);
		}
		//以回复数目为基准,查询収藏数
		CollectionDao collectionDao = new CollectionDaoImpl();
		return collectionDao.getCollectionNumByRoply(roplies,session);
	}

	/**
	 * Runs one row-count query per entry, so N entries cost N queries. Each count is stored on the
	 * entry's notice, and the list is changed in place and returned. The set call writes back the
	 * same object it read.
	 */
	@Override
	public List<NoticeCommunity> getRoplyNum(List<NoticeCommunity> noticeCommunities,Session session){

		int len = noticeCommunities.size();
		for (int i = 0; i < len; i++) {
			Criteria criteria = session.createCriteria(Roply.class);
			criteria.add(Restrictions.eq("notice.noticeId", noticeCommunities.get(i).getNotice().getNoticeId()));
			criteria.setProjection(Projections.rowCount());
			NoticeCommunity noticeCommunity = noticeCommunities.get(i);
			// rowCount yields a Long; intValue narrows it to int.
			noticeCommunity.getNotice().setRoplyNum(((Long) criteria.uniqueResult()).intValue());
			noticeCommunities.set(i, noticeCommunity);
		}
		return noticeCommunities;
	}

	/**
	 * Same per-item counting as getRoplyNum, applied to plain notices.
	 */
	@Override
	public List<Notice> getRoplyNumByNotice(List<Notice> notices,Session session) {
		int len = notices.size();
		for (int i = 0; i < len; i++) {
			Criteria criteria = session.createCriteria(Roply.class);
			criteria.add(Restrictions.eq("notice.noticeId", notices.get(i).getNoticeId()));
			criteria.setProjection(Projections.rowCount());
			Notice notice = notices.get(i);
			notice.setRoplyNum(((Long) criteria.uniqueResult()).intValue());
			notices.set(i, notice);
		}
		return notices;
	}

	/**
	 * Same counting for collections. It changes each collection's notice directly, so no set on
	 * the list is needed.
	 */
	@Override
	public List<Collection> getRoplyNumByCollecttion(List<Collection> collections,Session session) {

		int len = collections.size();
		for (int i = 0; i < len; i++) {
			Criteria criteria = session.createCriteria(Roply.class);
			criteria.add(Restrictions.eq("notice.noticeId", collections.get(i).getNotice().getNoticeId()));
			criteria.setProjection(Projections.rowCount());
			collections.get(i).getNotice().setRoplyNum(((Long) criteria.uniqueResult()).intValue());
		}
		return collections;
	}

	/**
	 * A count query always returns one row, so a notice with no replies gives 0.
	 */
	@Override
	public int getRoplyNumByNotice(int noticeId, Session session) {
		
		Criteria criteria = session.createCriteria(Roply.class);
		criteria.add(Restrictions.eq("notice.noticeId", noticeId));
		criteria.setProjection(Projections.rowCount());
		return ((Long) criteria.uniqueResult()).intValue();
	}

	/**
	 * get returns null when no reply has this id.
	 */
	@Override
	public Roply findById(int id) {
	     Session session = sessionFactory.getCurrentSession();
		
	    return (Roply) session.get(Roply.class, id);
		
		
	}

	/**
	 * The reply row is removed when the session flushes.
	 */
	@Override
	public void delete(Roply t) {
		Session session = sessionFactory.getCurrentSession();
        session.delete(t);
		
	}

	@Override
	public void update(Roply t) {
		
	}
	
}
