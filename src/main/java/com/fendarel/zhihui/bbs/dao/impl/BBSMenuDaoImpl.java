/*
 * Runs menu queries through Hibernate's current session, so callers must be inside a bound
 * transaction.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.bbs.dao.BBSMenuDao;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * 菜单查询(hibernate实现)
 */
public class BBSMenuDaoImpl implements BBSMenuDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Menu> FindAllMenu() {
		Session session = sessionFactory.getCurrentSession();
		// Ascending by menuId, the reverse of the listings in AerritoryDaoImpl.
		return session.createQuery("from Menu order by menuId").list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Integer> FindShop(String hql) {
		Session session = sessionFactory.getCurrentSession();
		return session.createQuery(hql).list();
	}
}
