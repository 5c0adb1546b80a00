/*
 * Updates a user's contact fields. It loads the stored Userinfo by the given username, copies
 * email, phone, nickname and microcChannel onto it, and writes it back through the current
 * Hibernate session.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.usermanager.dao.UpdateSinglemsgDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import org.apache.struts2.ServletActionContext;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class UpdateSinglemsgDaoImpl implements UpdateSinglemsgDao {
	private SessionFactory sessionFactory;
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public void updateUser(Userinfo userinfo) {
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(Userinfo.class);
		ServletActionContext.getContext().getSession().get("userinfo");
		cr.add(Restrictions.eq("username",userinfo.getUsername()));
			// The username must match exactly one row: none leaves u null, and more than one makes
			// uniqueResult throw.
			Userinfo u  = (Userinfo) cr.uniqueResult();
			// Fields of the argument other than these four are not copied.
			u.setEmail(userinfo.getEmail());
			u.setPhone(userinfo.getPhone());
			u.setNickname(userinfo.getNickname());
			u.setMicrocChannel(userinfo.getMicrocChannel());
			session.update(u);
	}

}
