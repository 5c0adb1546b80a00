/*
 * Fetches the images of one community and attaches them to an AppFirstTouchBean that the caller
 * supplies.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.AppFirstTouchBean;
import com.fendarel.zhihui.app.bean.Image;
import com.fendarel.zhihui.app.dao.ImageDao;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class ImageDaoImpl implements ImageDao{
	
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public AppFirstTouchBean getFirstTouch(int communityId, AppFirstTouchBean appFirstTouchBean) {
		
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Image.class);
		// Filters on the image's community association by its communityid property. A community
		// with no images leaves an empty list on the bean.
		criteria.add(Restrictions.eq("community.communityid", communityId));
		// Changes the passed bean in place and returns that same instance, so the caller's object
		// already holds the list.
		appFirstTouchBean.setTopImageList(criteria.list());
		
		return appFirstTouchBean;
	}
	
}
