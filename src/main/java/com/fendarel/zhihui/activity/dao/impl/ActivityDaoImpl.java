/*
 * Implements those lookups with Hibernate on the session bound to the caller's current
 * transaction, so each method must run inside one. The reservation search matches the record
 * through its ac association's id, not the record's own id. The save reports success as a boolean
 * instead of passing the exception on.
 */
package com.fendarel.zhihui.activity.dao.impl;

import com.fendarel.zhihui.activity.dao.ActivityDao;
import com.fendarel.zhihui.activity.entity.Reservation;
import com.fendarel.zhihui.usermanager.entity.Community;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class ActivityDaoImpl implements ActivityDao {

	private SessionFactory sessionFactory;
	private int id;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}


	 //根据预约消息的id查询预约信息
    public Reservation search_xxgl( int id){
    	Session session=sessionFactory.getCurrentSession();
		String hql="from Reservation  where ac.id = ?";
		Query query=session.createQuery(hql);
		query.setInteger(0, id);
		// uniqueResult returns null when no row matches and throws when more than one Reservation
		// points at the same binding id.
		return (Reservation)query.uniqueResult();
    	
    }

	//修改预约消息的预约信息
    public boolean update_xxgl(Reservation rst){
        boolean flag = false;
    	Session session=sessionFactory.getCurrentSession();
    	try {
    		// saveOrUpdate inserts a record without an identifier and updates one that has one, so
    		// the same call both creates and edits.
    		session.saveOrUpdate(rst);
    		flag=true;
    	}catch(Exception e){
    		flag=false;
    	}
    	return flag;		
	}
    
	@Override
	public Community getcommname(int id) throws Exception {
		Session session=sessionFactory.getCurrentSession();
		Query query=session.createQuery("from Community where communityid ="+id);
		return (Community) query.uniqueResult();
	}
   
}
