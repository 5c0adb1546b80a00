/*
 * Loads every Fathermenu row through Hibernate and wraps each one in an AppMenu for the app layer.
 * It uses the session bound to the current context of the injected SessionFactory.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.bean.Fathermenu;
import com.fendarel.zhihui.app.dao.FatherMenuDao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class FatherMenuDaoImpl implements FatherMenuDao{
	
	/**
	 * The setter must set this before any query runs. Each method calls getCurrentSession on it,
	 * so a session must already be bound.
	 */
	private SessionFactory sessionFactory;

	@Override
	public List<AppMenu> getFatherMenu() {
		
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Fathermenu.class);
		List<Fathermenu> fathermenus = criteria.list();
		
		List<AppMenu> appMenus = new ArrayList<AppMenu>();
		
		for (Fathermenu fathermenu : fathermenus) {
			appMenus.add(new AppMenu(fathermenu));
		}
		
		return appMenus;
	}
	
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

}
