/*
 * Hibernate implementation of bet storage that works in the session factory's current session, so
 * the caller's transaction decides when changes are written. Bet times are stored as formatted
 * strings, and the queries select bets by string range.
 */
package com.fendarel.zhihui.integral.dao.impl;

import com.fendarel.zhihui.integral.dao.BetDao;
import com.fendarel.zhihui.integral.entity.Bet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class BetDaoImpl implements BetDao {
	private SessionFactory sessionFactory;
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	public void add(String username, String bet_type, boolean is_add, int bet_integral) {
		Session session = sessionFactory.getCurrentSession();
		Date now = new Date();
		// A new formatter is built on each call, so no SimpleDateFormat is shared across threads;
		// its fixed-width pattern makes string order match time order, which the between queries
		// rely on.
		SimpleDateFormat formater = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String bet_time = formater.format(now);
		
		Bet bet = new Bet(bet_type, bet_integral, username, is_add, bet_time);
		session.save(bet);
		
	}
	@Override
	public List<Bet> findbybet_time(String bet_time,String bet_before) {
		Session session = sessionFactory.getCurrentSession();
		// Parameter 0 is the window start and parameter 1 the end, both inclusive; only bets whose
		// add flag is false are returned.
		Query query = session.createQuery("from Bet where (bet_time between ? and ?  )and is_add = ?");
		query.setParameter(0, bet_before);
		query.setParameter(1, bet_time);
		query.setParameter(2, false);
		return query.list();
	}
	@Override
	public Bet findinfo(String bet_time, String username, String bet_before) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Bet where (bet_time between ? and ? )and username = ?");
		query.setParameter(0, bet_before);
		query.setParameter(1, bet_time);
		query.setParameter(2, username);
		// uniqueResult gives null when the user has no bet in the window and throws if the user
		// has more than one there.
		return (Bet) query.uniqueResult();
	}
	@Override
	public void update(Bet bet) {
		Session session = sessionFactory.getCurrentSession();
		session.update(bet);
		
	}
	
}
