/*
 * Reads and writes activities, their images, their community bindings and reservation records
 * through Hibernate, each call using the session bound to the caller's current transaction so
 * changes commit or roll back with it. The paged list methods turn a 1-based page number into a
 * row offset, and most have a count method with the same filter so callers can work out page
 * totals. Rows whose communitys_id, state or r_num is -1 or lower are left out of those lists and
 * counts. Several lists return rows with community id 0 together with the given community's own
 * rows.
 */
package com.fendarel.zhihui.activity.dao.impl;

import com.fendarel.zhihui.activity.dao.AdvertisingDao;
import com.fendarel.zhihui.activity.entity.Reservation;
import com.fendarel.zhihui.activity.entity.a_Reservation;
import com.fendarel.zhihui.activity.entity.activity;
import com.fendarel.zhihui.activity.entity.activity_community;
import com.fendarel.zhihui.activity.entity.activity_img;
import com.fendarel.zhihui.activity.entity.activityend_img;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean1.AppActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class AdvertisingDaoImpl implements AdvertisingDao {
	/**
	 * Injected through the setter; every method calls getCurrentSession on it, so it must be set
	 * before any query runs.
	 */
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	
	@SuppressWarnings("unchecked")
	public List<activity> findAll(int pageIndex, int pageSize) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		Query query = session.createQuery("from activity where communitys_id>-1 order by actiId desc");
		//3.执行查询并获取查询结果
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return query.list();
		//4.接口调用方决定结果如何处理
	}

	@Override
	public void add(activity active) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.执行新增操作
		session.saveOrUpdate(active);
	}

	@Override
	public void addimg(activity_img active_img) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.执行新增操作
		session.save(active_img);
	}

	@Override
	public activity findbyid(int id) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.根据id查询信息
		return (activity)session.get(activity.class, id);
	}

	@Override
	public void deleteimg(activity_img a_img) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// The instance must carry the image's identifier; the row is removed when the session
		// flushes.
		session.delete(a_img);
	}

	/**
	 * Native SQL starting from Reservation and left-joining binding, activity and community, so a
	 * reservation whose binding or activity is gone still appears with nulls. Each Object[]
	 * follows the select order: 0 name, 1 activity_status, 2 binding id, 3 start_time, 4 end_time,
	 * 5 CommunityName, 6 r_num, 7 line_num, 8 c_num. ReservationCount uses the same r_num filter.
	 */
	@SuppressWarnings("unchecked")
	public List<Object[]> getactivity(int pageIndex, int pageSize) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		Query query = session.createSQLQuery("select a.name,a.activity_status,ac.id,ac.start_time,ac.end_time,c.CommunityName,r.r_num,r.line_num,r.c_num from Reservation r left join activity_community ac on r.a_id=ac.id left join activity a on ac.acti_id=a.acti_id left join community c on a.communitys_id=c.Communityid where r.r_num>-1 order by r.id desc");
		//3.执行查询并获取查询结果
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return (List<Object[]>)query.list();
		//4.接口调用方决定结果如何处理
	}

	/**
	 * Same joins as getactivity, but the filter on the binding's community_id drops reservations
	 * with no binding. It also adds upper_limit at index 6, which shifts r_num, line_num and c_num
	 * to indexes 7 to 9. CommunityReservationCount applies the same two conditions.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Object[]> communitymanage(int pageIndex, int pageSize, int id) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		Query query = session.createSQLQuery("select a.name,a.activity_status,ac.id,ac.start_time,ac.end_time,c.CommunityName,ac.upper_limit,r.r_num,r.line_num,r.c_num from Reservation r left join activity_community ac on r.a_id=ac.id left join activity a on ac.acti_id=a.acti_id left join community c on a.communitys_id=c.Communityid where r.r_num>-1 and ac.community_id=? order by r.id desc");
		query.setInteger(0, id);
		//3.执行查询并获取查询结果
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return (List<Object[]>)query.list();
	}

	/**
	 * Lists the individual a_Reservation sign-ups of one binding, matched on the ac association's
	 * id. searchAppointion counts the same rows.
	 */
	@SuppressWarnings("unchecked")
	public List<a_Reservation> getdetails(int pageIndex, int pageSize,int id)throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		String hql = "from a_Reservation ar where ar.ac.id = ?";
		Query query = session.createQuery(hql);
		query.setInteger(0, id);
		//3.执行查询并获取查询结果
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return query.list();
		//4.接口调用方决定结果如何处理
	}

	@Override
	public a_Reservation search_a_Reservation(int id) throws Exception {
		Session session=sessionFactory.getCurrentSession();
		return (a_Reservation)session.get(a_Reservation.class, id);
	}

	@Override
	public void update_a_Reservation(a_Reservation ar) throws Exception {
		Session session=sessionFactory.getCurrentSession();
		session.saveOrUpdate(ar);
	}

	/**
	 * Activities whose community id is 0 or the given id, newest first. totalCount(int) binds the
	 * same two values, so the two queries must change together. With id 0 both conditions select
	 * the same rows, and each row still appears once.
	 */
	@SuppressWarnings("unchecked")
	public List<activity> findadminactivity(int pageIndex, int pageSize, int id) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		Query query = session.createQuery("from activity where communitys_id = ? or communitys_id = ? order by actiId desc");
		//3.执行查询并获取查询结果
		query.setInteger(0, 0);
		// Position 0 gets the literal 0 and position 1 the caller's id.
		query.setInteger(1, id);
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return query.list();
		//4.接口调用方决定结果如何处理
	}

	@Override
	public void addbind(activity_community ac) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// Same saveOrUpdate write as updatelink, so a binding with an id is updated rather than
		// added again.
		session.saveOrUpdate(ac);
		
	}

	/**
	 * Bindings of the given community or of community 0, with state -1 or lower left out, newest
	 * id first. commdCount(int) repeats the condition with the same bind order: id first, then 0.
	 */
	@SuppressWarnings("unchecked")
	public List<activity_community> findallactivity(int pageIndex, int pageSize, int id) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		Query query = session.createQuery("from activity_community where (community = ? and state>-1) or (community = ? and state>-1) order by id desc");
		//3.执行查询并获取查询结果
		query.setInteger(0, id);
		query.setInteger(1, 0);
		query.setFirstResult((pageIndex - 1) * pageSize);
		query.setMaxResults(pageSize);
		return query.list();
		//4.接口调用方决定结果如何处理
	}

	@Override
	public activity_community id_acti(int id) {
		Session session = sessionFactory.getCurrentSession();	
		// Returns null when no binding has that id.
		return (activity_community)session.get(activity_community.class, id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> findbyidimg(int id) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("select url from activity_img where activity.actiId="+id);
		return query.list();
	}

	@Override
	public void add_end(activityend_img e_img) {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.执行新增操作
		session.save(e_img);
	}

	@Override
	public void updatelink(activity_community ac) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		session.saveOrUpdate(ac);
	}	
	
	@Override
	public void saveOrUpdatee_img(activityend_img e_img) throws Exception {
		Session session=sessionFactory.getCurrentSession();
		session.saveOrUpdate(e_img);
	}

	/**
	 * Expects at most one end-image row per actiId: none gives null, and two or more make
	 * uniqueResult throw.
	 */
	@Override
	public activityend_img geteimgs(int id) {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		Query query = session.createQuery("from activityend_img where actiId = ?");
		//3.执行查询并获取查询结果
		query.setInteger(0, id);
		//4.接口调用方决定结果如何处理
		return (activityend_img)query.uniqueResult();
	}

	@Override
	public void r_hold(Reservation reservation) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.执行新增操作
		session.save(reservation);		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<activity_img> getimgs(int id) {
		Session session = sessionFactory.getCurrentSession();
		Query query = session.createQuery("from activity_img where activity.actiId="+id);
		return query.list();
	}

	@Override
	public int totalCount() {
		Session session = sessionFactory.getCurrentSession();
		// 2.构造查询对象
		String hql ="select count(*) from activity where communitys_id>-1";
		Query query = session.createQuery(hql);
		// 3.执行查询并获取查询结果
		return Integer.parseInt(query.uniqueResult().toString());
	}

	@Override
	public int commdCount() {
		Session session = sessionFactory.getCurrentSession();
		// 2.构造查询对象
		String hql ="select count(*) from activity_community where state>-1";
		Query query = session.createQuery(hql);
		// 3.执行查询并获取查询结果
		return Integer.parseInt(query.uniqueResult().toString());
	}

	@Override
	public int totalCount(int id) {
		// Placeholder 0 gets 0 and placeholder 1 the id, mirroring findadminactivity.
		Query query = sessionFactory.getCurrentSession().createQuery("select count(*) from activity where communitys_id = ? or communitys_id = ?");
		query.setInteger(0, 0);
		query.setInteger(1, id);
		return Integer.parseInt(query.uniqueResult().toString());
	}

	@Override
	public int commdCount(int id) {
		// Mirrors findallactivity: the id is bound first, then 0.
		Query query = sessionFactory.getCurrentSession().createQuery("select count(*) from activity_community where (community = ? and state>-1) or (community = ? and state>-1)");
		query.setInteger(0, id);
		query.setInteger(1, 0);
		return Integer.parseInt(query.uniqueResult().toString());
	}

	@Override
	public int CommunityReservationCount(int id) {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		Query query = session.createQuery("select count(*) from Reservation as r where RNum>-1 and r.ac.community=?");
		query.setInteger(0, id);
		//3.执行查询并获取查询结果
		return Integer.parseInt(query.uniqueResult().toString());
		//4.接口调用方决定结果如何处理
	}

	@Override
	public int ReservationCount() {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		String hql = "select count(*) from Reservation where RNum>-1";
		Query query = session.createQuery(hql);
		//3.执行查询并获取查询结果
		return Integer.parseInt(query.uniqueResult().toString());
		//4.接口调用方决定结果如何处理
	}

	@Override
	public void updatestate(activity active) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// update expects an activity that already has an id. Unlike add, it never inserts.
		session.update(active);
		
	}
	
	/**
	 * Builds the app's activity cards for one community. It takes bindings with state 0 or higher,
	 * ordered by state ascending so state 0 comes first, then newest id. Each card takes
	 * description and name from the linked activity, place, time and link from the binding, and
	 * its image from the activity's image collection. Every binding returned must reference an
	 * activity.
	 */
	public List<AppActivity> getAppActivity(int communityId){
		Session session=sessionFactory.getCurrentSession();
		Criteria activity_communitycriteria=session.createCriteria(activity_community.class);
		activity_communitycriteria.add(Restrictions.eq("community", communityId));
		activity_communitycriteria.add(Restrictions.ge("state", 0));
		activity_communitycriteria.addOrder(Order.asc("state").ignoreCase());
		activity_communitycriteria.addOrder(Order.desc("id").ignoreCase());
		List<activity_community> temps=activity_communitycriteria.list();
		if(temps!=null){
			List<AppActivity> aas=new ArrayList<AppActivity>();
			Iterator temp;
			AppActivity aa;
			for(activity_community a:temps){
				aa=new AppActivity();
				aa.setContext(a.getActive().getDescription());
				aa.setName(a.getActive().getName());
				aa.setPlace(a.getPlace());
				aa.setTime(a.getStartTime());
				aa.setLink(a.getLink());
				
				// The query already removed negative states, so 0 shows as in progress and any
				// positive state, such as 1, shows as ended.
				if(a.getState()==0){
					aa.setStatus("活动进行中"); 
				}else{
					aa.setStatus("活动结束");
				}
				
				// Iterating may load the image collection lazily, so the session must still be
				// open. The first element depends on the collection's iteration order. An activity
				// without images gets an empty URL.
				temp=a.getActive().getActivity_imgs().iterator();
				if(temp!=null&temp.hasNext()){
					aa.setImage(((activity_img)temp.next()).getUrl());
				}else{
					aa.setImage("");
				}
				
				aas.add(aa);
			}
			return aas;
		}else{
			return null;
		}
	}
	
    /**
     * 录入预约信息方法
      */
	@Override
	public void savemake(a_Reservation ar) throws Exception {
	    Session session=sessionFactory.getCurrentSession();
	    // save only inserts, so calling it twice for the same user adds two rows.
	    // searchReservation counts such rows per user and binding.
	    session.save(ar);
	}

	/**
	 * 统计该活动已有的预约数，用于判断重复预约
	 */
	@Override
	public int searchAppointion(int id) throws Exception {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		String hql ="select count(*) from a_Reservation where ac.id="+id;
		Query query = session.createQuery(hql);
		// Counts every sign-up of the binding regardless of user; three a_Reservation rows give 3.
		return Integer.parseInt(query.uniqueResult().toString());
	}

	/**
	 * 判断短租活动的预约用户
	 */
	public int searchReservation(String username,int comminity_activityId){
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
	
		String hql ="select count(*) from a_Reservation ar where ar.username =? and ac.id=?";
		Query query = session.createQuery(hql);
		query.setString(0, username);query.setInteger(1, comminity_activityId);
		// Counts rows that match both the user name and the binding id. 0 means the user has no
		// sign-up for it yet.
		return Integer.parseInt(query.uniqueResult().toString());
	}

	/**
	 * 根据社区活动id搜索其预约管理记录
	 * 
	 */
	@Override
	public Reservation search(int comminity_activityId) throws Exception {
		Session session=sessionFactory.getCurrentSession();
		// Expects at most one Reservation per binding id; uniqueResult throws on more than one and
		// returns null on none. The row stays locked until the transaction ends, so two counts
		// that read, add and save it run one after the other.
		String hql="from Reservation  where ac.id = ?";
		Query query=session.createQuery(hql);
		query.setInteger(0, comminity_activityId);
		query.setLockOptions(LockOptions.UPGRADE);
		return (Reservation)query.uniqueResult();
	}

	@Override
	public void update_Reservation(Reservation re) throws Exception {
	Session session=sessionFactory.getCurrentSession();
	// saveOrUpdate writes every change made on re, inside the transaction that holds the lock
	// taken by search.
	session.saveOrUpdate(re);
		
	}
   /**
    * Performs the same saveOrUpdate as update_Reservation, so it saves any field changed on re,
    * not only the count.
    */
   public void update_Reservation_CNum(Reservation re) throws Exception{
	   Session session=sessionFactory.getCurrentSession();
	   session.saveOrUpdate(re);

	   }

	@Override
	public Notice getNotice(int id) {
		Session session=sessionFactory.getCurrentSession();
		// Returns null when no notice has that id.
		return (Notice)session.get(Notice.class, id);
	}

	/**
	 * Each Object[] holds 0 name, 1 description, 2 acti_id, 3 activity_status, 4 price, 5
	 * CommunityName. Index 5 is null when the left join finds no community. Same filter as
	 * totalCount().
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Object[]> findlist(int pageIndex, int pageSize) {
		//1.获取hibernate session对象
		Session session = sessionFactory.getCurrentSession();
		//2.构造查询对象
		Query query = session.createSQLQuery("select a.name,a.description,a.acti_id,a.activity_status,a.price,c.CommunityName from activity as a left join community as c on c.Communityid=a.communitys_id where a.communitys_id>-1 order by a.acti_id desc");
		//3.执行查询并获取查询结果
		query.setFirstResult((pageIndex - 1) * pageSize);
		// Offset is (pageIndex - 1) * pageSize, as in the other paged queries.
		query.setMaxResults(pageSize);
		return(( List<Object[]>)query.list());
		//4.接口调用方决定结果如何处理
	}

	

}
