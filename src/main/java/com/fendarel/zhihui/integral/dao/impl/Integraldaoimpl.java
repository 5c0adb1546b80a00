/*
 * Hibernate implementation of point storage, in which AppUserinfo rows hold each user's balance
 * and Integraldetail rows record each change. All methods use the factory's current session and
 * leave flushing and committing to the caller. Most lookups use HQL on entity properties. Totals
 * and rankings use native SQL on the integraldetail table and return raw Object[] rows. Date
 * filters match formatted yyyy-MM-dd prefixes with LIKE.
 */
package com.fendarel.zhihui.integral.dao.impl;

import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.integral.dao.Integraldao;
import com.fendarel.zhihui.integral.entity.Integraldetail;
import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class Integraldaoimpl implements Integraldao {
	private SessionFactory sessionFactory;
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	public void Updintegral(AppUserinfo userinfo) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// Inserts the user if it is transient and updates it otherwise, so one call stores either
		// a new or a changed balance.
		session.saveOrUpdate(userinfo);
	}
	
	@Override
	public AppUserinfo Findbyusername(String username) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// username is passed as the primary key; the lookup returns null when no such user exists.
		return (AppUserinfo)session.get(AppUserinfo.class, username);
	}
	
	@Override
	public List<Integraldetail> getPointList(String username) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Integraldetail where username=?");
		query.setParameter(0, username);
		// Returns all of the user's detail rows in no set order; an unknown user gives an empty
		// list.
		return query.list();
	}
	
	@Override
	public void Addpoint(Integraldetail integral) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		session.save(integral);
	}
	
	@Override
	public List<AppUserinfo> Listappuserinfo(int pageIndex, int pageSize)
			throws Exception {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from AppUserinfo");
		// Pages count from 1: pageIndex 3 with pageSize 10 skips 20 rows and returns rows 21 to
		// 30.
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		return query.list();
	}
	
	@Override
	public int Pointcount() throws Exception {
		Session session = sessionFactory.getCurrentSession();
		 int count=0;
		 String hql="select count(*) from AppUserinfo";
		 Query query = session.createQuery(hql);
		 // count(*) comes back as a Long, and toString plus parseInt turns it into an int.
		 count =Integer.parseInt(query.uniqueResult().toString());
		 return count;
	}
	
	@Override
	public Integraldetail IdbyoderNum(String orderNum) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Integraldetail where ordernum=?");
		query.setString(0,orderNum);
		// Null when no detail has this order number; more than one matching row makes uniqueResult
		// throw.
		return (Integraldetail) query.uniqueResult();
	}
	
	@Override
	public int countbyordrname(String orderNum) {
		Session session = sessionFactory.getCurrentSession();
		 int count=0;
		 Query query = session.createQuery("select count(*) from Integraldetail where  ordernum=?");
		 query.setString(0,orderNum);
		 // A result above zero means the order number is already recorded.
		 count =Integer.parseInt(query.uniqueResult().toString());
		 return count;
	}
	
	@Override
	public List<Integraldetail> Findpointbyusernmae(int pageIndex,
			int pageSize, String username) {
		Session session = sessionFactory.getCurrentSession();
		// Sorted newest first by id, so page 1 holds the most recent changes; paging works as in
		// Listappuserinfo.
		Query query = session.createQuery("from Integraldetail where username=? Order by id desc");
		query.setString(0, username);
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		return query.list();
	}
	
	@Override
	public int Pointcountbyusername(String username) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		 int count=0;
		 Query query = session.createQuery("select count(*) from Integraldetail where  username=?");
		 query.setString(0,username);
		 count =Integer.parseInt(query.uniqueResult().toString());
		 return count;
	}

	@Override
	public Integraldetail getpointbyusername(String username) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// Matches the check-in description exactly and recordTime by date prefix; uniqueResult
		// throws if the user has several check-ins on that day.
		Query query = session.createQuery("from Integraldetail where username=? and describe=? and recordTime like ?");
		query.setParameter(0,username);
		query.setParameter(1, new String("成功签到"));
		Date date = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Steps back one calendar day; Calendar rolls the month and year, so on the first of a
		// month this gives the last day of the previous month.
		c.add(Calendar.DAY_OF_MONTH, -1);
		date = c.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String date2 = sdf.format(date);
		// The trailing % matches any time part after the date.
		query.setParameter(2, date2+"%");
		return (Integraldetail) query.uniqueResult();
	}

	@Override
	public List<Object[]> listpoints(String recordTime) {
		Session session = sessionFactory.getCurrentSession();
		// recordTime is used as the LIKE pattern exactly as given, so callers add any %
		// themselves; each row is [username, total], with the highest total first.
		Query query = session.createSQLQuery("SELECT username, SUM(integralchange) AS sumpoint FROM integraldetail WHERE DATE LIKE ? GROUP BY username ORDER BY sumpoint DESC");
		query.setParameter(0, recordTime);
		List<Object[]> list = query.list();
		
		System.out.println(list);
		return list;
	}

	@Override
	public Integraldetail getpoint(String username) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// Same query as getpointbyusername but with today's date, so a non-null result means the
		// user has checked in today.
		Query query = session.createQuery("from Integraldetail where username=? and describe=? and recordTime like ?");
		query.setParameter(0,username);
		query.setParameter(1, new String("成功签到"));
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String date2 = sdf.format(date);
		query.setParameter(2, date2+"%");
		return (Integraldetail) query.uniqueResult();
	}

	@Override
	public List<Integraldetail> pointlistbyusername(String username, int pageNo) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Integraldetail where username=? Order by id desc");
		query.setString(0, username);
		// Uses the shared BaseBean.PAGE_SIZE, skipping pageNo-1 whole pages from the newest entry.
		query.setFirstResult((pageNo-1)*BaseBean.PAGE_SIZE);
		query.setMaxResults(BaseBean.PAGE_SIZE);
		return query.list();
	}

	@Override
	public int countbyusername(String username) {
		Session session= sessionFactory.getCurrentSession();
		Query query = session.createQuery("select count(*) from Integraldetail where username=?");
		query.setString(0, username);
		// Casting to Number accepts whichever numeric type the count comes back as.
		Number count =  (Number) query.uniqueResult();
		return count.intValue();
	}

	@Override
	public String ordernum(String ordernum) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createSQLQuery("SELECT ordernum FROM integraldetail WHERE ordernum=?");
		query.setParameter(0, ordernum);
		// Returns the number itself when found and null otherwise, so a non-null result means it
		// exists.
		return (String) query.uniqueResult();
	}

	@Override
	public List<Object[]> listdegreepointchange(String recordTime) {
		Session session = sessionFactory.getCurrentSession();
		// Counts detail rows per user, not points, for dates matching the pattern, with the
		// busiest user first; the alias sumpoint holds that count.
		Query query = session.createSQLQuery("SELECT username, count(*) AS sumpoint FROM integraldetail WHERE DATE LIKE ? " +
				"GROUP BY username ORDER BY sumpoint DESC");
		query.setParameter(0, recordTime);
		List<Object[]> list = query.list();
		
		System.out.println(list);
		return list;
	}

	@Override
	public int sumnoticepointbyday(String username,int bs) {
		Session session = sessionFactory.getCurrentSession();

		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String date2 = sdf.format(date);
		// Totals today's point changes whose description equals one of two fixed texts, chosen by
		// bs.
		Query query = session.createSQLQuery("select SUM(integralchange) from integraldetail where username=? and description=? and date like ?");
		// bs==1,即blogstate==1,发布
		if(bs == 1){
			query.setParameter(0, username);
			query.setParameter(1, new String("成功发布一条有效贴"));
			query.setParameter(2, date2+"%");
		}else if(bs==2){//blogstate=2,评论
			query.setParameter(0, username);
			query.setParameter(1, new String("成功评论一条贴子"));
			query.setParameter(2, date2+"%");
		}
		int sumpoint=0;
		// SUM over no rows gives SQL NULL, which becomes 0 here; a user with no comments today
		// gets 0 for bs 2.
		if(query.uniqueResult() == null){
			sumpoint = 0;
		}else{
			sumpoint=Integer.parseInt(query.uniqueResult().toString());
		}
		
		return sumpoint;
	}
	
}
