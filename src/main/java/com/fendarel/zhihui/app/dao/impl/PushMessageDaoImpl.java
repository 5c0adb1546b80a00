/*
 * Hibernate access to push messages. add saves one message, loadMessageByComminity pages backwards
 * through a community's messages by serial number, and loadPushMessage pages through the messages
 * one user can see. All calls use the current session of the injected sessionFactory, so a session
 * must be bound when they run.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Pushmessage;
import com.fendarel.zhihui.app.dao.PushMessageDao;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class PushMessageDaoImpl implements PushMessageDao {
	private SessionFactory sessionFactory;

	@Override
	public List<Pushmessage> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public BigInteger findBySql(String sql) {
		return null;
	}

	@Override
	public List<Pushmessage> findByName(String name, int min, int size) {
		return null;
	}

	@Override
	public void add(Pushmessage t) {
		Session session = sessionFactory.getCurrentSession();
		session.save(t);
		
	}

	@Override
	public void delete(Pushmessage t) {
		
	}

	@Override
	public void update(Pushmessage t) {
		
	}

	@Override
	public Pushmessage findById(int id) {
		return null;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	/**
	 * Cursor-style paging: returns up to num messages of the community whose serialNum is strictly
	 * below the given one, newest first. Passing the smallest serialNum of the last batch as the
	 * next cursor continues without overlap; for example, after receiving 50 down to 41, passing
	 * 41 returns 40 and lower.
	 */
	@Override
	public List<Pushmessage> loadMessageByComminity(int comminityId, Long serialNum, int num) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Pushmessage.class);
		criteria.add(Restrictions.eq("communityId", comminityId));
		criteria.add(Restrictions.lt("serialNum", serialNum));
		criteria.addOrder(Order.desc("serialNum"));
		criteria.setMaxResults(num);
		return criteria.list();
	}

	/**
	 * Offset paging with pageNo counted from 1, ordered by pushmessageId descending so the newest
	 * come first. If PAGE_SIZE were 20, pageNo 2 would return matches 20 to 39.
	 */
	@Override
	public List<Pushmessage> loadPushMessage(int comminityId, String username, int pageNo) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Pushmessage.class);
		// A message matches if communityId equals comminityId, or username equals the given user,
		// or communityId is 0 and username is "*" (a message to everyone).
		criteria.add(Restrictions.or(//社区全体内部人信息
				Restrictions.eq("communityId", comminityId),
				Restrictions.eq("username", username),
				Restrictions.and(new Criterion[]{	//社区外部信息
						Restrictions.eq("communityId", 0),
						Restrictions.eq("username", "*")//系统全体消息
				})));
		criteria.addOrder(Order.desc("pushmessageId"));
		criteria.setFirstResult((pageNo-1)*BaseBean.PAGE_SIZE);
		criteria.setMaxResults(BaseBean.PAGE_SIZE);
		return criteria.list();
	}
	
	
}
