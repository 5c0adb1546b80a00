/*
 * Keeps Phone rows through the Hibernate session bound to the current context. It saves, lists,
 * looks up by id or by community, updates and deletes them. Updating takes one of two paths,
 * depending on whether the incoming phone carries an image.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.app.bean.Phone;
import com.fendarel.zhihui.usermanager.dao.PhoneDaos;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class PhoneDaoImpl implements PhoneDaos {

	private SessionFactory sessionFactory;



	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	@Override
	public void save(Phone phone) {
		Session session = sessionFactory.getCurrentSession();
		session.save(phone);

	}


	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Phone> findAll() {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Phone.class);
		return criteria.list();
	}

	@Override
	public void updatePhone(Phone phone) {
		Session session = sessionFactory.getCurrentSession();
		// With an image present the whole entity is written; otherwise native SQL sets only name,
		// phone and authority, so the stored img value stays as it was.
		if (phone.getImg() != null && !phone.getImg().equals("")) {
			session.update(phone);
		} else {
			SQLQuery sqlq = session.createSQLQuery("update phone set name=?,phone=?,authority=? where id=?");
			sqlq.setString(0, phone.getName());
			sqlq.setString(1, phone.getPhone());
			sqlq.setInteger(2, phone.getAuthority());
			sqlq.setInteger(3, phone.getId());
			sqlq.executeUpdate();
		}

	}

	@Override
	public Phone findPhoneById(int id) {
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(Phone.class);
		cr.add(Restrictions.eq("id", id));
		// Returns null when no phone has this id.
		return (Phone) cr.uniqueResult();
	}

	@Override
	public void deletePhone(Phone phone) {
		Session session = sessionFactory.getCurrentSession();
		try {
			session.delete(phone);
		} catch (Exception e) {
			// Exceptions from delete are printed, not rethrown, so the caller sees no failure; the
			// delete SQL usually runs at flush, outside this try.
			System.out.println(e.toString());
		}

	}

	@Override
	public List<Phone> findPhoneByCommunityId(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Phone.class);
		criteria.add(Restrictions.eq("community.communityid", communityId));
		// Phones with equal authority come back in whatever order the database gives.
		criteria.addOrder(Order.asc("authority"));
		return criteria.list();
	}
}
