/*
 * Reads permission levels, either all of them or one by id, through the Hibernate session bound to
 * the current thread.
 */
package com.fendarel.zhihui.userrecord.dao.impl;

import com.fendarel.zhihui.userrecord.bean.Level;
import com.fendarel.zhihui.userrecord.dao.LevelDao;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * 权限等级Dao实现类
 */
public class LevelDaoimpl implements LevelDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Level> levellist() throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// HQL with no order by clause, so the list comes back in database order.
		return session.createQuery("from Level").list();
	}

	@Override
	public Level levelbyid(int id) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// session.get returns null when no row has this id, rather than throwing.
		return (Level) session.get(Level.class, id);
	}
}
