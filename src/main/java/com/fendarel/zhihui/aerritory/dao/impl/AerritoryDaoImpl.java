/*
 * Reads menus, notices and replies through Hibernate's current session, so every method must run
 * inside a transaction the session factory is bound to. Listings sort newest first by id and page
 * with offset (pageIndex - 1) * pageSize. Notices are filtered by their menu's id and replies by
 * their notice's id through the HQL association paths. The count methods each count a whole table,
 * and applistmenu and listmenucollection return all matching rows unpaged.
 */
package com.fendarel.zhihui.aerritory.dao.impl;

import com.fendarel.zhihui.aerritory.dao.AerritoryDao;
import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Hibernate implementation: menus (areas), the notices of one menu and the replies of one notice.
 * pageIndex counts from 1.
 */
public class AerritoryDaoImpl implements AerritoryDao {
	/**
	 * Injected through setSessionFactory; every method fails with a NullPointerException until it
	 * is set.
	 */
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Menu> listmenu(int pageIndex, int pageSize) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Menu order by menuId desc");
		// Example: pageIndex 3 with pageSize 10 skips 20 rows and returns rows 21 to 30; pageIndex
		// must be at least 1.
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return query.list();
	}

	@Override
	public int managementtotalCount() {
		Session session = sessionFactory.getCurrentSession();
		// HQL count returns a Long; casting through Number and calling intValue gives the int the
		// interface needs.
		return ((Number) session.createQuery("select count(*) from Menu").uniqueResult()).intValue();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Menu> applistmenu() {
		Session session = sessionFactory.getCurrentSession();
		// No paging: the whole Menu table comes back in the same newest-first order as listmenu.
		return session.createQuery("from Menu order by menuId desc").list();
	}

	@Override
	public int noticetotalCount() {
		Session session = sessionFactory.getCurrentSession();
		// Counts every Notice, with no menu filter applied.
		return ((Number) session.createQuery("select count(*) from Notice").uniqueResult()).intValue();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Notice> listnotice(int pageIndex, int pageSize, int id) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Notice where menu.menuId = ? order by noticeId desc");
		// Binds the single positional ? at index 0 to the menu id; menu.menuId walks the
		// Notice-to-Menu association.
		query.setInteger(0, id);
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return query.list();
	}

	@Override
	public int roplytotalCount() {
		Session session = sessionFactory.getCurrentSession();
		// Counts every Roply, with no notice filter applied.
		return ((Number) session.createQuery("select count(*) from Roply").uniqueResult()).intValue();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Roply> listreply(int pageIndex, int pageSize, int id) {
		Session session = sessionFactory.getCurrentSession();
		// Same paging and binding as listnotice, but it follows the Roply-to-Notice association
		// instead.
		Query query = session.createQuery("from Roply where notice.noticeId = ? order by roplyId desc");
		query.setInteger(0, id);
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return query.list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<MenuCollection> listmenucollection(String username) {
		Session session = sessionFactory.getCurrentSession();
		// Exact string match on username, with no order and no paging; a user with no follows gets
		// an empty list.
		Query query = session.createQuery("from MenuCollection where username = ?");
		query.setString(0, username);
		return query.list();
	}
}
