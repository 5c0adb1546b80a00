/*
 * Data access for a community's stick images, used by StickImageSerciceImpl to count and rotate
 * them. The list and single-activity lookups use Criteria on the property-name constants of Stick
 * and leave out rows flagged deleted, while the counts run native SQL built by appending values.
 * add and delete here insert and physically remove rows, unlike the flag-based removal in
 * StickDaoImpl.
 */
package com.fendarel.zhihui.stick.dao.impl;

import com.fendarel.zhihui.activity.entity.Stick;
import com.fendarel.zhihui.stick.dao.StickImageDao;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class StickImageDaoImpl implements StickImageDao {

	/**
	 * Must be set through setSessionFactory before any method that opens the current session.
	 */
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Stick> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<Stick> findByName(String name, int min, int size) {
		return null;
	}

	@Override
	public void add(Stick t) {
		Session session = sessionFactory.getCurrentSession();
		session.save(t);
	}

	@Override
	public void delete(Stick t) {
		Session session = sessionFactory.getCurrentSession();
		// Removes the row itself rather than setting a delete flag, so the stick cannot be
		// restored afterwards.
		session.delete(t);
	}

	@Override
	public void update(Stick t) {

	}

	@Override
	public Stick findById(int id) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Stick> findByCommunityId(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Stick.class);
		// The restrictions are joined with AND, so only non-deleted sticks of this community come
		// back.
		criteria.add(Restrictions.eq(Stick.COMMUNITYID, communityId)).add(Restrictions.eq(Stick.ISDELETE, false));
		return criteria.list();
	}

	@Override
	public int getCountInCommunity(int communityId, boolean activity) {
		Session session = sessionFactory.getCurrentSession();
		String sql = "";
		// The two branches differ only in the activity value appended; appending a boolean writes
		// the text true or false into the SQL.
		if (activity) {
			sql = new StringBuilder("select count(*) from Stick where communityId = ").append(communityId)
					.append(" and isActivity = ").append(true).append(" and isDelect=").append(false).toString();
		} else {
			sql = new StringBuilder("select count(*) from Stick where communityId = ").append(communityId)
					.append(" and isActivity = ").append(false).append(" and isDelect=").append(false).toString();

		}
		SQLQuery query = session.createSQLQuery(sql);
		// The native count is cast to BigInteger and narrowed to int with intValue.
		return ((BigInteger) query.uniqueResult()).intValue();
	}

	@Override
	public int getAllCountInCommunity(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		String sql = new StringBuilder("select count(*) from Stick where communityId = ").append(communityId)
				.append(" and isDelect=").append(false).toString();
		SQLQuery query = session.createSQLQuery(sql);
		return ((BigInteger) query.uniqueResult()).intValue();
	}

	@Override
	public Stick getActivityStick(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Stick.class);
		criteria.add(Restrictions.eq(Stick.COMMUNITYID, communityId)).add(Restrictions.eq(Stick.ISACTIVITY, true))
				.add(Restrictions.eq(Stick.ISDELETE, false));

		// uniqueResult yields null when the community has no matching activity stick and throws
		// when more than one matches.
		return (Stick) criteria.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Stick> allNoticeStickInCommunity(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Stick.class);
		// Filters on the notice flag, whereas getCountInCommunity filters on the activity flag.
		criteria.add(Restrictions.eq(Stick.COMMUNITYID, communityId)).add(Restrictions.eq(Stick.ISNOTICE, true))
				.add(Restrictions.eq(Stick.ISDELETE, false));
		return criteria.list();

	}
}
