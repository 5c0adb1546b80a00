/*
 * Reads and writes usage records (Userrecord) tied to usage points (Usepoint) through Hibernate.
 * Every method takes the current session from the one injected SessionFactory, builds a single
 * query, binds its positional parameters from index 0 and runs it; no method keeps state of its
 * own. Paged list methods filter by any mix of point id, user name and a day range, and count
 * methods with the same filters return the matching totals. Statistics methods run native SQL that
 * joins records to their points and counts records per point name per day, month or year.
 */
package com.fendarel.zhihui.userrecord.dao.impl;

import com.fendarel.zhihui.userrecord.bean.Usepoint;
import com.fendarel.zhihui.userrecord.bean.Userrecord;
import com.fendarel.zhihui.userrecord.dao.UserrecordDao;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * 描述：用户使用记录Dao实现类
 */
public class UserrecorDaoimpl implements UserrecordDao {
	/**
	 * Shared by every method; it must be set through the setter before any query runs, or the
	 * first getCurrentSession call throws a NullPointerException.
	 */
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}
	
	/**
	 * Setter injection point for the SessionFactory; none of the methods open or close sessions or
	 * transactions, so the caller must have a current session bound, typically by surrounding
	 * transaction handling.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns Usepoint rows, not Userrecord rows, keeping only those whose delstatu is zero or
	 * less; the list is unpaged and an empty table gives an empty list.
	 */
	@Override
	public List<Usepoint> list() throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Usepoint where delstatu<=0");
		return query.list();
	}
	
	@Override
	public void delUserrecord(int id) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// HQL bulk delete runs straight against the database, so a Userrecord already loaded in
		// this session is not removed from it.
		Query query = session.createQuery("delete Userrecord where id=?");
		query.setParameter(0, id);
		// The affected row count is discarded, so an id with no matching row deletes nothing and
		// raises no error.
		query.executeUpdate();
	}
	
	/**
	 * 描述：获取所有用户使用记录信息
	 */
	@Override
	public List<Userrecord> userrecord(int pageIndex,int pageSize) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Userrecord");
		// pageIndex is 1-based: pageIndex 3 with pageSize 10 skips (3-1)*10 = 20 rows and returns
		// at most the next 10, rows 21 to 30.
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		// No order by clause, so which rows land on which page is left to the database's row
		// order.
		return query.list();
	}
//===========================================usepointid======================================================
	
	@Override
	public List<Userrecord> userrecordid(int pageIndex,int pageSize,int usepointid) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Filters through the usepoint association's id, so records are matched by their linked
		// point, not by a plain column on Userrecord.
		Query query = session.createQuery("from Userrecord where usepoint.id=?");
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		// The binding order does not matter; the offset and limit set above are applied when
		// list() runs, whatever order the calls come in.
		query.setParameter(0, usepointid);
		return query.list();
	}
	
//===========================================usepointid & date=======================================================

	@Override
	public List<Userrecord> userrecordidate(int pageIndex, int pageSize,int usepointid,
			String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// The two date parameters make an inclusive range covering whole days from yom through
		// date.
		Query query = session.createQuery("from Userrecord where usepoint.id=? and date>=? and date<=?");
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		query.setParameter(0, usepointid);
		// Appending " 00:00:00" to the start and " 23:59:59" to the end stretches plain day
		// strings to full days: with yom and date both the same day D, the range is D 00:00:00 to
		// D 23:59:59, one whole day.
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return query.list();
	}
//===========================================usepointid & username ======================================	
	
	@Override
	public List<Userrecord> userrecordin(int pageIndex, int pageSize,int usepointid,
			String username) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// username must match exactly; no wildcard or case folding is added here.
		Query query = session.createQuery("from Userrecord where usepoint.id=? and username=?");
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		query.setParameter(0, usepointid);
		query.setParameter(1, username);
		return query.list();
	}
//===========================================usepointid & date & username ====================================	

	@Override
	public List<Userrecord> userrecordind(int pageIndex, int pageSize,
			int usepointid, String yom, String date, String username)
			throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Combines all three filters with AND, so a record must belong to the point, fall inside
		// the day range and have the exact user name.
		Query query = session.createQuery("from Userrecord where usepoint.id=? and date>=? and date<=? and  username=?");
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		query.setParameter(0, usepointid);
		// Same day padding as the other range filters, so these rows match countidndate for the
		// same arguments.
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		query.setParameter(3, username);
		return query.list();
	}
//===========================================username ==========================================	

	@Override
	public List<Userrecord> userrecordname(int pageIndex,int pageSize,String username) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Only the user name filter; the matching total comes from countname.
		Query query = session.createQuery("from Userrecord where username=?");
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		query.setParameter(0, username);
		return query.list();
	}
//===========================================username & date =====================================

	
	@Override
	public List<Userrecord> userrecordud(int pageIndex, int pageSize,
			String username, String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Same user name filter as userrecordname, narrowed to the inclusive day range;
		// countnamedate applies the same conditions.
		Query query = session.createQuery("from Userrecord where username=? and date>=? and date<=?");
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		query.setParameter(0, username);
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return query.list();
	}
//===========================================date======================================================
	
	@Override
	public List<Userrecord> userrecorddate(int pageIndex, int pageSize,
			String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// BETWEEN includes both ends, so this selects the same rows as the >= and <= form used by
		// the other date filters.
		Query query = session.createQuery("from Userrecord where date BETWEEN ? and ?");
		query.setFirstResult((pageIndex-1)*pageSize);
		query.setMaxResults(pageSize);
		// Start and end days are padded with " 00:00:00" and " 23:59:59", so the end day is fully
		// included.
		query.setParameter(0, yom+" 00:00:00");
		query.setParameter(1, date+" 23:59:59");
		return query.list();
	}
	
	@Override
	public void adduserrecord(Userrecord userrecord) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// save assigns the identifier and schedules the insert; the row is written when the
		// session flushes, usually at transaction commit.
		session.save(userrecord);
	}
//===========================================count所有记录======================================================
	@Override
	public int userrecordlistnum() throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Counts every Userrecord with no filter, the total that matches the unfiltered paging of
		// userrecord.
		Query query = session.createQuery("select count(*) from Userrecord");
		// The HQL count comes back as a boxed number; turning it into a string and parsing it
		// avoids a cast, so a count of 42 becomes "42" and then the int 42.
		return Integer.parseInt(query.uniqueResult().toString());
	}
//===========================================countid 所有该ID记录======================================================
	@Override
	public int countid(int usepointid) {
		Session session = this.sessionFactory.getCurrentSession();
		// Same condition as userrecordid, so it gives that paged list's total.
		Query query = session.createQuery("SELECT COUNT(*) FROM Userrecord  where usepoint.id=?");
		query.setParameter(0, usepointid);
		// Unlike the list methods, this one declares no checked exception; Hibernate failures
		// surface as unchecked exceptions.
		return Integer.parseInt(query.uniqueResult().toString());
	}
//===========================================countname 所有该姓名======================================================
	@Override
	public int countname(String username) {
		Session session = this.sessionFactory.getCurrentSession();
		// Same exact match on username as userrecordname.
		Query query = session.createQuery("SELECT COUNT(*) FROM Userrecord  where username=?");
		query.setParameter(0, username);
		return Integer.parseInt(query.uniqueResult().toString());
	}
//===========================================countdate 所有该时间内======================================================
	@Override
	public int countdate(String yom, String date) {
		Session session = this.sessionFactory.getCurrentSession();
		// Written with >= and <= rather than BETWEEN as in userrecorddate; both forms include the
		// end points, so the totals line up.
		Query query = session.createQuery("SELECT COUNT(*) FROM Userrecord where date>=? and date<=?");
		query.setParameter(0, yom+" 00:00:00");
		query.setParameter(1, date+" 23:59:59");
		return Integer.parseInt(query.uniqueResult().toString());
	}

//===========================================countidname 所有该oid，姓名记录======================================================
	@Override
	public int countidname(int usepointid,String username) {
		Session session = this.sessionFactory.getCurrentSession();
		// Same conditions as userrecordin, giving its total.
		Query query = session.createQuery("SELECT COUNT(*) FROM Userrecord  where usepoint.id=? and username=?");
		query.setParameter(0, usepointid);
		query.setParameter(1, username);
		return Integer.parseInt(query.uniqueResult().toString());
	}
//===========================================countiddate 所有该oid，时间记录======================================================
	@Override
	public int countiddate(int usepointid, String yom, String date) {
		Session session = this.sessionFactory.getCurrentSession();
		// Same conditions as userrecordidate, giving its total.
		Query query = session.createQuery("SELECT COUNT(*) FROM Userrecord  where usepoint.id=? and date>=? and date<=?");
		query.setParameter(0, usepointid);
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return Integer.parseInt(query.uniqueResult().toString());
	}
//===========================================countnamedate 所有该姓名，时间记录======================================================
	@Override
	public int countnamedate(String username, String yom, String date) {
		Session session = this.sessionFactory.getCurrentSession();
		// Same conditions as userrecordud, giving its total.
		Query query = session.createQuery("SELECT COUNT(*) FROM Userrecord  where username=? and date>=? and date<=?");
		query.setParameter(0, username);
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return Integer.parseInt(query.uniqueResult().toString());
	}
//===========================================countidndate 所有该oid，姓名，时间记录======================================================
	@Override
	public int countidndate(int usepointid,String username, String yom, String date) {
		Session session = this.sessionFactory.getCurrentSession();
		// Same conditions as userrecordind, though the parameters are bound in a different order
		// here: point id, user name, then the two day bounds.
		Query query = session.createQuery("SELECT COUNT(*) FROM Userrecord  where usepoint.id=? and username=? and date>=? and date<=?");
		query.setParameter(0, usepointid);
		query.setParameter(1, username);
		query.setParameter(2, yom+" 00:00:00");
		query.setParameter(3, date+" 23:59:59");
		return Integer.parseInt(query.uniqueResult().toString());
	}
	
	/**
	 * echarts用统计：按天统计
	 */
	
	@Override
	public List<Object[]> statisticsid(int usepointid) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Native SQL: the inner query joins userrecord to usepoint on usepointid and applies the
		// filter, the middle query turns each record's date into a day string with date_format,
		// and the outer query groups by that string and point name and counts rows.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m-%d') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		// Each row is an Object[] of point name, day string and count; three records at point A on
		// one day and one on the next give two rows, (A, day1, 3) and (A, day2, 1).
		return query.list();
	}

	@Override
	public List<Object[]> statisticsusername(String username) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Same three-layer query filtered by user name; the inner join drops records whose
		// usepointid has no matching usepoint row.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m-%d') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE username= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, username);
		return query.list();
	}

	@Override
	public List<Object[]> statisticsdate(String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Day-grouped counts across all points inside the inclusive range; the range is applied to
		// the raw date column before it is formatted.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m-%d') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, yom+" 00:00:00");
		// The end bound is padded to 23:59:59, so records on the last day fall inside it.
		query.setParameter(1, date+" 23:59:59");
		return query.list();
	}

	@Override
	public List<Object[]> statisticsidname(int usepointid, String username) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Filters on both point id and user name before grouping; the column alias date in the
		// middle query shadows the original column, so the outer GROUP BY uses the formatted day.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m-%d') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid=? and username= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		query.setParameter(1, username);
		return query.list();
	}

	@Override
	public List<Object[]> statisticsiddate(int usepointid, String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Day-grouped counts for one point within the day range; there is no ORDER BY, so row
		// order is up to the database.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m-%d') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid= ? and date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return query.list();
	}

	@Override
	public List<Object[]> statisticsnamedate(String username, String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Day-grouped counts for one user within the day range; the result can hold several point
		// names, one row per point per day.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m-%d') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE username= ? and date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, username);
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return query.list();
	}

	@Override
	public List<Object[]> statisticsidnd(int usepointid, String username,String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// All three filters at once, with parameters bound in the same order as the placeholders:
		// point id, user name, start, end.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m-%d') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid=? and username= ? and date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		query.setParameter(1, username);
		query.setParameter(2, yom+" 00:00:00");
		query.setParameter(3, date+" 23:59:59");
		return query.list();
	}

	/**
	 * 年统计
	 */	
	@Override
	public List<Object[]> statisticsidyear(int usepointid) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Same layered query as the daily version, but date_format with '%Y' keeps only the year,
		// so all records of one point in one year fold into a single row.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid=? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		return query.list();
	}

	@Override
	public List<Object[]> statisticsusernameyear(String username) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Yearly counts for one user, one row per point name per year.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE username= ?) c ) as t group by date,usepointname");
		query.setParameter(0, username);
		return query.list();
	}

	@Override
	public List<Object[]> statisticsdateyear(String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Yearly grouping over a day range: the range is applied to exact timestamps first, so a
		// range ending partway through a year still yields a row for that year, counting only the
		// records inside the range.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, yom+" 00:00:00");
		query.setParameter(1, date+" 23:59:59");
		return query.list();
	}

	@Override
	public List<Object[]> statisticsidnameyear(int usepointid, String username) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Yearly counts for one point and one user; the first placeholder takes the point id, the
		// second the user name.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid= ? and username= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		query.setParameter(1, username);
		return query.list();
	}

	@Override
	public List<Object[]> statisticsiddateyear(int usepointid, String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Yearly counts for one point inside the padded day range.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid= ? and date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return query.list();
	}

	@Override
	public List<Object[]> statisticsnamedateyear(String username, String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Yearly counts for one user inside the padded day range.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE username= ? and date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, username);
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return query.list();
	}

	@Override
	public List<Object[]> statisticsidndyear(int usepointid, String username,String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Yearly counts with all three filters; the four placeholders are bound in order below.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid=? and username= ? and date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		query.setParameter(1, username);
		query.setParameter(2, yom+" 00:00:00");
		query.setParameter(3, date+" 23:59:59");
		return query.list();
	}
	
	
	/**
	 * 按月统计
	 */	
	@Override
	public List<Object[]> statisticsidmonth(int usepointid) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Monthly grouping: '%Y-%m' keeps year and month, so records on different days of one
		// month at one point share a row.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		return query.list();
	}

	@Override
	public List<Object[]> statisticsusernamemonth(String username) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Monthly counts for one user, one row per point name per month.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE username= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, username);
		return query.list();
	}

	@Override
	public List<Object[]> statisticsdatemonth(String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Monthly counts for all points inside the inclusive day range.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, yom+" 00:00:00");
		query.setParameter(1, date+" 23:59:59");
		return query.list();
	}

	@Override
	public List<Object[]> statisticsidnamemonth(int usepointid, String username) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Monthly counts for one point and one user.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid= ? and username= ?) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		query.setParameter(1, username);
		return query.list();
	}

	@Override
	public List<Object[]> statisticsiddatemonth(int usepointid, String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Monthly counts for one point inside the padded day range.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid= ? and date>= ? and date<= ?) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return query.list();
	}

	@Override
	public List<Object[]> statisticsnamedatemonth(String username, String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Monthly counts for one user inside the padded day range.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE username= ? and date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, username);
		query.setParameter(1, yom+" 00:00:00");
		query.setParameter(2, date+" 23:59:59");
		return query.list();
	}

	@Override
	public List<Object[]> statisticsidndmonth(int usepointid, String username,String yom, String date) throws Exception {
		Session session = this.sessionFactory.getCurrentSession();
		// Monthly counts with point id, user name and day range combined, bound in placeholder
		// order below.
		Query query = session.createSQLQuery("select usepointname,date,count(date)  from (select usepointname,date_format(date,'%Y-%m') date from (select b.usepointname,a.date,a.username from userrecord a inner join usepoint b on a.usepointid = b.id WHERE usepointid= ? and username= ? and date>= ? and date<= ? ) c ) as t group by date,usepointname");
		query.setParameter(0, usepointid);
		query.setParameter(1, username);
		query.setParameter(2, yom+" 00:00:00");
		query.setParameter(3, date+" 23:59:59");
		return query.list();
	}

}
