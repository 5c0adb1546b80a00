/*
 * Creates, deletes and edits the NoticeCommunity rows that tie a Notice to a Community. Every
 * method uses the session bound to the current context, so callers must run inside an open
 * session, and their transaction decides when changes are committed. The two add methods build a
 * link and save it. The delete and update methods run bulk HQL keyed on the notice id and the
 * community id together.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.usermanager.dao.AddNoticeCommunityDao;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class AddNoticeCommunityDaoImpl implements AddNoticeCommunityDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public void addNoticeCommunity(Userinfo userinfo, Notice notice) {
		Session session = sessionFactory.getCurrentSession();
		NoticeCommunity nc = new NoticeCommunity();
		// The link takes the user's own community, so that association must already be set on the
		// userinfo passed in.
		Community com = userinfo.getCommunity();
		nc.setCommunity(com);
		nc.setNotice(notice);
		session.save(nc);

	}

	@Override
	public void addShopCommunity(Notice notice, String distant, int comid) {

		Session session = sessionFactory.getCurrentSession();
		NoticeCommunity nc = new NoticeCommunity();
		// Only the id is set; that id is what the saved link row needs in order to point at the
		// community given by comid.
		Community com = new Community();
		com.setCommunityid(comid);
		nc.setCommunity(com);
		nc.setDistant(distant);
		nc.setNotice(notice);
		session.save(nc);

	}

	@Override
	public int delShopCommunity(int noticeId, int comid) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session
				.createQuery("delete from NoticeCommunity where notice.noticeId=? and "
						+ "community.communityid=?");
		query.setInteger(0, noticeId);
		query.setInteger(1, comid);
		// Returns the number of link rows removed, or 0 when this notice is not linked to that
		// community; bulk HQL goes straight to the database and leaves objects already loaded in
		// the session unchanged.
		return query.executeUpdate();
	}

	@Override
	public int updateDistant(int noticeId, String distant, int comid) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session
				.createQuery("update NoticeCommunity set distant=? where notice.noticeId=? and "
						+ "community.communityid=?");
		query.setString(0, distant);
		query.setInteger(1, noticeId);
		query.setInteger(2, comid);
		// Returns how many link rows got the new distant; only rows matching both the notice id
		// and comid change.
		return query.executeUpdate();
	}
}
