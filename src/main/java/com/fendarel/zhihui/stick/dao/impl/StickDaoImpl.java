/*
 * Hibernate-backed reads and writes of Stick rows, each through the session bound to the current
 * context. Queries skip rows whose isDelete flag is true, and delete only sets that flag, so
 * removed sticks stay in the table and can be restored. The update-style methods load the entity
 * by id, change fields and save it in the same session. sessionFactory must be injected before any
 * call.
 */
package com.fendarel.zhihui.stick.dao.impl;

import com.fendarel.zhihui.activity.entity.Stick;
import com.fendarel.zhihui.stick.dao.StickDao;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class StickDaoImpl implements StickDao {
	/**
	 * Set by the container through setSessionFactory; every method reads it, so it is null until
	 * then.
	 */
	private SessionFactory sessionFactory;

	@Override
	public void addOrUpdateStick(Stick stick) {
		Session session=sessionFactory.getCurrentSession();
		session.saveOrUpdate(stick);
	}
	@Override
	public Stick findById(int stickId) {
		Session session=sessionFactory.getCurrentSession();
		return (Stick) session.get(Stick.class, stickId);
	}
	@Override
	public void updateStick(int id, boolean stick) {
		Session session=sessionFactory.getCurrentSession();
		// session.get returns null when no row has this id, so a missing id ends in an exception
		// on the next line, which StickServiceImpl turns into a false result.
		Stick stick2=(Stick) session.get(Stick.class, id);
		stick2.setIsStick(stick);
		session.saveOrUpdate(stick2);
	}
	@Override
	public List<Stick> findAll(int communityId) {
		Session session=sessionFactory.getCurrentSession();
		// Positional parameters are bound by index from 0, in the order the question marks appear
		// in the query string.
		Query query=session.createQuery("from Stick where isDelete =? and community.communityid=?");
		query.setParameter(0, false);
		query.setParameter(1, communityId);
		
		return query.list();
	}
	@Override
	public List<Stick> findByTopic(String topic) {
		Session session=sessionFactory.getCurrentSession();
		Query query=session.createQuery("from Stick where topic =? and isDelete =?");
		query.setParameter(0, topic);
		query.setParameter(1, false);
		return query.list();
	}
	@Override
	public List<Stick> findByIsStick(int communityId) {
		
		Session session=sessionFactory.getCurrentSession();
		// Lowest weight comes first, and equal weights fall back to the oldest sticktime.
		Query query = session.createQuery("from Stick where community.communityid =? and isStick =? and isDelete=? order by weight asc, sticktime asc");
		query.setParameter(0, communityId);
		query.setParameter(1, true);
		query.setParameter(2, false);
		return query.list();
	}
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}


	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public void delete(int id, boolean isDelete) {
		Session session=sessionFactory.getCurrentSession();
		// Soft delete: passing false instead restores the row.
		Stick stick =(Stick) session.get(Stick.class, id);
		stick.setIsDelete(isDelete);
		session.saveOrUpdate(stick);
		
	}

	@Override
	public void update(int stickId, String imageurl, String link, String topic, int weight) {
		Session session=sessionFactory.getCurrentSession();
		Stick stick =(Stick) session.get(Stick.class, stickId);
		stick.setImageURL(imageurl);
		stick.setLink(link);
		stick.setTopic(topic);
		stick.setWeight(weight);
		session.update(stick);
		
	}

}
