/*
 * Serves a user's followed menus and a notice feed built from a list of usernames, all through the
 * session bound to the current context. listnoticebyconnection returns the MenuCollection rows of
 * one username. listbyusernames turns the names into one page of their notices, newest id first,
 * wrapped as thumbnails. sumattentionbyusername counts the MenuCollection rows of one menu.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.dao.AppconnectionDao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class AppconnectionDaoimpl implements AppconnectionDao {
	private SessionFactory sessionFactory;


	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}


	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<MenuCollection> listnoticebyconnection(String username) {
		Session session=sessionFactory.getCurrentSession();
		// The username is bound as a positional parameter, not spliced into the HQL text.
		Query query=session.createQuery("from MenuCollection where username=?");
		
		query.setParameter(0, username);
		return query.list();
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<AppAnnouncementThumbnail> listbyusernames(List<String> usernames,int pageNo) {
		// Following nobody lists no notice; an empty OR would match every notice.
		if(usernames.isEmpty())
			return new ArrayList<AppAnnouncementThumbnail>();
		Session session=sessionFactory.getCurrentSession();
		Criteria nCriteria=session.createCriteria(Notice.class);
		
		
		Disjunction disjunction=Restrictions.disjunction(); 
		
	
		// Each name adds one equality term to a single OR.
		for(String s:usernames)
		{
			disjunction.add(Restrictions.or(Restrictions.eq("userinfo.username", s)));
		}
		nCriteria.add(disjunction);
		// Descending noticeId puts the newest notices first and gives pages a fixed order.
		nCriteria.addOrder(Order.desc("noticeId"));
		// Pages start at 1: if PAGE_SIZE were 10, pageNo 3 would skip 20 rows and return rows 21
		// to 30.
		nCriteria.setFirstResult((pageNo - 1) * BaseBean.PAGE_SIZE);
		nCriteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<Notice> notices=nCriteria.list();
		List<AppAnnouncementThumbnail> announcementThumbnails=new ArrayList<AppAnnouncementThumbnail>();
		for(Notice n:notices)
		{
			AppAnnouncementThumbnail announcementThumbnail=new AppAnnouncementThumbnail(n);
			// Feed entries are never marked as top, whatever pin flags the notice itself carries.
			announcementThumbnail.setTop(false);
			announcementThumbnails.add(announcementThumbnail);
		}
		return  announcementThumbnails;
	}


	@Override
	public Integer sumattentionbyusername(Integer menuid) throws Exception {
		Session session=sessionFactory.getCurrentSession();
		// count(*) in HQL yields a Long, so the result is read through toString and parsed into an
		// Integer.
		Query query=session.createQuery("select count(*) from MenuCollection where menu.menuId=?");
		query.setParameter(0,menuid);
		return Integer.parseInt(query.uniqueResult().toString());
	}

}
