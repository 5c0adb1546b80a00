/*
 * Stores and updates Equipment rows and finds devices by owner, always through the session bound
 * to the current context. The findByName overloads narrow by username, optionally also by
 * equipmentId. findEquipmentByThreeMonth lists the distinct users of one community who have a
 * device whose lastTime falls between a given date and now.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.Equipment;
import com.fendarel.zhihui.app.dao.EquipmentDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class EquipmentDaoImpl implements EquipmentDao {

	private SessionFactory sessionFactory;

	@Override
	public List<Equipment> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public void add(Equipment t) {
		Session session = sessionFactory.getCurrentSession();
		session.save(t);

	}

	@Override
	public void delete(Equipment t) {

	}

	@Override
	public void update(Equipment t) {
		Session session = sessionFactory.getCurrentSession();
		session.update(t);

	}

	@Override
	public Equipment findById(int id) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Userinfo> findEquipmentByThreeMonth(Integer communityId,
			Date date) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Equipment.class);
		// The sub-criteria joins Equipment to its userinfo, so the community restriction applies
		// to the owner while the time restrictions stay on the equipment.
		Criteria uCriteria = criteria.createCriteria("userinfo");
		uCriteria.add(Restrictions.eq("community.communityid", communityId));
		// lastTime must fall from the passed date up to the current moment, both ends included;
		// the caller's date alone sets the window, and a future date gives an empty list.
		criteria.add(Restrictions.ge("lastTime", date));
		criteria.add(Restrictions.le("lastTime", new Date()));
		// Each owner once, as the Userinfo the caller reads its devices from.
		criteria.setProjection(Projections.distinct(Projections.property("userinfo")));
		return criteria.list();
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Equipment> findByName(String name, int min, int size) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Equipment> findByName(String username, String equipment) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Equipment.class);
		// equipmentId is compared as a string and both conditions must hold, so an empty list
		// means this user has no device with that id.
		criteria.add(Restrictions.eq("equipmentId", equipment));
		criteria.add(Restrictions.eq("userinfo.username", username));
		return criteria.list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Equipment> findByName(String username) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Equipment.class);
		// Every device of the user, unordered; an empty list when none exist.
		criteria.add(Restrictions.eq("userinfo.username", username));
		return criteria.list();
	}

}
