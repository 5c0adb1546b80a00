/*
 * Pins a notice, attaches a pin image, or rewrites a whole notice through the session bound to the
 * current context.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Image;
import com.fendarel.zhihui.app.bean.Imagetype;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.SetTopNoticeDao;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class SetTopNoticeDaoImpl implements SetTopNoticeDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public int setTop(int noticeId) {
		Session session = sessionFactory.getCurrentSession();
		// Native SQL returns the number of rows changed, 0 for an unknown id, and does not refresh
		// Notice objects already loaded.
		String sql = "update notice set isTop=? where noticeId=?";
		SQLQuery sqlquery=session.createSQLQuery(sql);
		sqlquery.setBoolean(0, true);
		sqlquery.setInteger(1, noticeId);
		return sqlquery.executeUpdate();
	}

	@Override
	public void addTopImage(int noticeId,String url) {
		Session session = sessionFactory.getCurrentSession();
		Image image= new Image();
		// Notice and Imagetype carry only ids, so the image refers to existing rows without
		// loading them.
		Notice notice = new Notice();
		notice.setNoticeId(noticeId);
		
		image.setNotice(notice);
		Imagetype imageType = new Imagetype();
		imageType.setImageTypeId(Imagetype.TOP);//置顶
		image.setImagetype(imageType);
		image.setUrl(url);
		
		session.save(image);
		
	}

	@Override
	public void setTopNoticeDao(Notice notice) {
		Session session = sessionFactory.getCurrentSession();
		// update reattaches the notice and writes all its mapped fields, not just the pin flag.
		session.update(notice);
	}

	

}
