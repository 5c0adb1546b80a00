/*
 * Reads and saves CommunityShop rows, which carry a community and a userinfo, through the current
 * Hibernate session. Lists are paged by a row offset and a row limit. Counts come from native SQL
 * and are cast from BigInteger. A batch of new rows is saved in one pass.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.usermanager.dao.CommunityShopDao;
import com.fendarel.zhihui.usermanager.entity.CommunityShop;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class CommunityShopDaoImpl implements CommunityShopDao {
	private SessionFactory sessionFactory;

	@Override
	public List<CommunityShop> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		Session session = this.sessionFactory.getCurrentSession();
		Query q = session.createSQLQuery(sql);
		// The SQL must return a single scalar that the driver maps to BigInteger, such as a COUNT.
		return (BigInteger) q.uniqueResult();//返回查询 的总条数
	}

	@Override
	public List<CommunityShop> findByName(String name, int min, int size) {
		Session session = this.sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(CommunityShop.class);

		criteria.add(Restrictions.like("userinfo.nickname", "%" + name + "%"));
		// Here min is already a row offset, not a page number as in CommunityDaoImpl.findByName:
		// min 20 with size 10 returns rows 21 to 30.
		criteria.setFirstResult(min);// 这一页的起始行数位置,就是将从第几条开始显示
		criteria.setMaxResults(size);// 每页显示的条数
		return criteria.list();
	}

	@Override
	public void add(CommunityShop t) {

	}

	@Override
	public void delete(CommunityShop t) {

	}

	@Override
	public void update(CommunityShop t) {

	}

	@Override
	public CommunityShop findById(int id) {
		return null;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public void add(List<CommunityShop> css) {
		Session session = this.sessionFactory.getCurrentSession();
		for (CommunityShop communityShop : css) {
			// Each save only schedules an insert in the current session; the rows reach the
			// database when the caller's session flushes or commits.
			session.save(communityShop);
		}
		
	}

	/**
	 * The native COUNT comes back as BigInteger, as in findBySql.
	 */
	@Override
	public int findCountShopByCommunityId(int communityId) {
		Session session = this.sessionFactory.getCurrentSession();	
		String hql ="select count(1) as totle from community_shop where Communityid = "+communityId;		
		Query q = session.createSQLQuery(hql);
		// Counts every shop row of the community whatever its user's state, so it can exceed the
		// rows findShopByCommunityId pages through; with no rows it returns 0.
		return ((BigInteger) q.uniqueResult()).intValue();
	}

	/**
	 * Returns only shops whose user has state 1. from is a row offset and size is the row limit.
	 */
	@Override
	public List<CommunityShop> findShopByCommunityId(int communityId,int from, int size) {
		Session session = this.sessionFactory.getCurrentSession();	
		Criteria criteria = session.createCriteria(CommunityShop.class);
		criteria.add(Restrictions.eq("community.communityid",communityId));
		// The alias joins userinfo so its state can be filtered; Criteria cannot reach an
		// association property other than its id without it.
		criteria.createAlias("userinfo", "userinfo");
		criteria.add(Restrictions.eq("userinfo.state",Integer.parseInt("1")));
		criteria.setFirstResult(from);
		criteria.setMaxResults(size);
		return criteria.list();
	}

}
