/*
 * Stores and queries Community rows through the Hibernate session bound to the current context, so
 * callers must run inside an open session and transaction. Save, delete, update and lookup by id
 * map straight onto the session. Name searches use Criteria with a substring match, and
 * getCommunityTotle counts with the same filter so the total fits the pages. The two link columns
 * are read together through an HQL projection and written one at a time by native SQL.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.usermanager.dao.CommunityDao;
import com.fendarel.zhihui.usermanager.entity.Community;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class CommunityDaoImpl implements CommunityDao {
	private SessionFactory sessionFactory;
	@Override
	public List<Community> queryAllByPagination(int min) {
		return null;
	}
	@Override
	public BigInteger findBySql(String sql) {
		Session session = sessionFactory.getCurrentSession();
		Query  query = session.createSQLQuery(sql);
		// The statement must yield a single scalar that the driver returns as BigInteger, such as
		// a native COUNT; more than one row makes uniqueResult throw.
		return (BigInteger) query.uniqueResult();
	}

	@Override
	public void add(Community t) {
		Session session = sessionFactory.getCurrentSession();
		session.save(t);
	}

	@Override
	public void delete(Community t) {
		Session session = sessionFactory.getCurrentSession();
		session.delete(t);
	}

	@Override
	public void update(Community t) {
		Session session = sessionFactory.getCurrentSession();
		session.update(t);
	}

	@Override
	public Community findById(int id) {
		Session session = sessionFactory.getCurrentSession();

		// get returns null when no row has this id.
		return (Community) session.get(Community.class, id);
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Community> findByName(String name, int min,int size) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Community.class);
		// A null or empty name leaves out the filter, so the page is taken from all communities.
		if (name != null && !"".equals(name)) {
			criteria.add(Restrictions.like("communityName", "%" + name + "%"));
		}
		// min is a 1-based page number: min 3 with size 10 skips 20 rows and returns rows 21 to
		// 30, and min 1 starts at row 0.
		criteria.setFirstResult((min - 1) * size);//这一页的起始行数位置
		criteria.setMaxResults(size);
		return criteria.list();
	}
	/*数据绑定时的小区检索搜索框*/
	@Override
	public List<Community> findByName(String name) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Community.class);
		criteria.add(Restrictions.like("communityName", "%" + name + "%"));
		return criteria.list();
	}
	@Override
	public Integer getCommunityTotle(String communityName) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Community.class);
		if (communityName != null && !"".equals(communityName)) {
			criteria.add(Restrictions.like("communityName", "%" + communityName + "%"));
		}
		criteria.setProjection(Projections.rowCount());// 自动统计总条数
		// The Criteria row count comes back as Long, unlike the native counts cast to BigInteger
		// elsewhere; with no matching rows it is 0.
		return ((Long) criteria.uniqueResult()).intValue();// 返回集合的总条数
	}
	@Override
	public Object[] getCommunityInfo(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("select c.communityid,c.communityName,c.hom_link,c.com_link from Community c where c.communityid = " + communityId + "");
		// The array holds communityid, communityName, hom_link and com_link in that order; the
		// result is null when no community has this id.
		return (Object[]) query.uniqueResult();
	}
	@Override
	public void updateComlink(int communityId, String comlink) {
		Session session = sessionFactory.getCurrentSession();
		String sql = "update community set com_link = ?";
		sql += " where communityid = ?";
		SQLQuery squery = session.createSQLQuery(sql);
		squery.setString(0, comlink);
		squery.setInteger(1, communityId);
		// Native SQL on the community table changes only com_link for the given id; updateHomlink
		// below does the same for hom_link.
		squery.executeUpdate();
	} 
	@Override
	public void updateHomlink(int communityId, String homlink) {
		Session session = sessionFactory.getCurrentSession();
		String sql = "update community set hom_link = ?";
		sql += " where communityid = ?";
		SQLQuery squery = session.createSQLQuery(sql);
		squery.setString(0, homlink);
		squery.setInteger(1, communityId);
		squery.executeUpdate();
	}
}
