/*
 * Implements the life-tip persistence operations on Hibernate. Each method takes the session bound
 * to the current context from the injected SessionFactory. So setSessionFactory must be called
 * first, and callers must already have a current session, usually an open transaction. Both list
 * queries sort by weight and then id, highest first, so the full list and each page share one
 * order.
 */
package com.fendarel.zhihui.life.dao.impl;

import com.fendarel.zhihui.life.dao.LifeDao;
import com.fendarel.zhihui.life.entity.Lifeessential;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * 生活常识Daoimpl层
 */
public class LifeDaoimpl implements LifeDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public void Addlife(Lifeessential life) {
		Session session = sessionFactory.getCurrentSession();
		session.save(life);
	}

	@Override
	public List<Lifeessential> Listlife() throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// Higher weight comes first, and equal weights fall back to the highest id.
		Query query = session.createQuery("from Lifeessential ORDER BY weight DESC,id DESC");
		return query.list();
	}

	@Override
	public void Updlife(int id, int click, String desc, String name, String url, int weight)
			throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// Loads the row by primary key, overwrites five fields and saves it back; category is left
		// as stored.
		Lifeessential life = (Lifeessential) session.get(Lifeessential.class, id);
		life.setClicks(click);
		life.setDescribe(desc);
		life.setName(name);
		life.setUrl(url);
		life.setWeight(weight);
		session.saveOrUpdate(life);
	}

	@Override
	public Lifeessential Lifebyname(String name) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Lifeessential where name=?");
		query.setString(0, name);
		// uniqueResult gives null when no name matches and throws when several rows share the
		// name.
		return (Lifeessential) query.uniqueResult();
	}

	@Override
	public List<Lifeessential> Listlifeall(int pageIndex, int pageSize) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Lifeessential ORDER BY weight DESC,id DESC ");
		// pageIndex counts from 1: pageIndex 3 with pageSize 10 skips 20 rows and returns rows 21
		// to 30.
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return query.list();
	}

	@Override
	public int Countlife() {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("select count(*) from Lifeessential");
		// The count comes back as an object; its text form is parsed into an int.
		return Integer.parseInt(query.uniqueResult().toString());
	}

	@Override
	public void dellife(int id) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("delete Lifeessential where id=?");
		query.setInteger(0, id);
		query.executeUpdate();
	}

	/**
	 * 通过id获取生活常识
	 */
	@Override
	public Lifeessential lifebyid(int id) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Lifeessential where id=?");
		query.setParameter(0, id);
		return (Lifeessential) query.uniqueResult();
	}

	@Override
	public void updlifebyname(Lifeessential life) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		session.update(life);
	}
}
