/*
 * Looks up single Userinfo rows through the current Hibernate session, either by exact username or
 * by a full address within a community. The address parts arrive as strings. Each lookup returns
 * null when nothing matches and throws when more than one row does.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.usermanager.dao.GetUserDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class GetUserDaoImpl implements GetUserDao
{
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory()
	{
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	@Override
	public Userinfo getUser(String username)
	{
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(Userinfo.class);
		cr.add(Restrictions.eq("username", username));

		return (Userinfo) cr.uniqueResult();
	}

	@Override
	public Userinfo getOwnner(String communityId, String communitypart, String build, String unit, String layer, String room)
	{
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(Userinfo.class);
		// All address parts except communitypart go through Integer.parseInt, so a null or
		// non-numeric value throws NumberFormatException before any query runs.
		cr.add(Restrictions.eq("community.communityid", Integer.parseInt(communityId)))
				.add(Restrictions.eq("userroles.rolesId", 1))
				.add(Restrictions.eq("building", Integer.parseInt(build)))
				.add(Restrictions.eq("unit", Integer.parseInt(unit)))
				.add(Restrictions.eq("layer", Integer.parseInt(layer)))
				.add(Restrictions.eq("room", Integer.parseInt(room)));
		// A null or empty communitypart drops that filter, so the address matches in any
		// communitypart.
		if (communitypart != null && !communitypart.equals(""))
		{
			cr.add(Restrictions.eq("communitypart", Integer.parseInt(communitypart)));
		}
		return (Userinfo) cr.uniqueResult();
	}

}
