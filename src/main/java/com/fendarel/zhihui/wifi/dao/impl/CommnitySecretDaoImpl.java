/*
 * Looks up a community's secret by matching the given address against Userinfo usernames, in one
 * HQL query on the thread's current session.
 */
package com.fendarel.zhihui.wifi.dao.impl;

import com.fendarel.zhihui.wifi.dao.CommnitySecretDao;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * The community's gateway signs in as an account named by its address; its key is that
 * account's accountSecret.
 */
public class CommnitySecretDaoImpl implements CommnitySecretDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public String getComminitySecret(String commnityIpAddress) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("Select accountSecret from Userinfo where username=?");
		// Binds the single positional ? at index 0, and only an exact match counts.
		query.setString(0, commnityIpAddress);
		// uniqueResult gives null when no user matches, and throws NonUniqueResultException if
		// several do.
		return (String) query.uniqueResult();
	}
}
