/*
 * Stores and queries Appdata key/value records through Hibernate, always using the
 * SessionFactory's current session, so every call must run where a session is bound to the current
 * context. sel_front and getregister split the table by id and turn records into Getparameters.
 * The record with id 1 goes to getregister, and every record with a higher id goes to sel_front.
 */
package com.fendarel.zhihui.appdata.dao.impl;

import com.fendarel.zhihui.app.bean.Getparameters;
import com.fendarel.zhihui.appdata.bean.Appdata;
import com.fendarel.zhihui.appdata.dao.AppdataDao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class AppdataDaoImpl implements AppdataDao {
	/**
	 * Injected through the setter; every method dereferences it, so it must be set before any DAO
	 * call.
	 */
	private SessionFactory sessionFactory;
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	public void Add_dataRec(Appdata rec) {
		Session session=sessionFactory.getCurrentSession();
		session.save(rec);
	}

	@Override
	public void Del_dataRec(int id) {
		Session session=sessionFactory.getCurrentSession();
		// Bulk HQL delete with a positional parameter, so an Appdata already loaded in this
		// session keeps its old in-memory state; an id with no row deletes zero rows and raises
		// nothing.
		Query query=session.createQuery("delete Appdata where id=?");
		query.setInteger(0, id);
		query.executeUpdate();
	}

	@Override
	public void Upd_dataRec(Appdata rec) {
		Session session=sessionFactory.getCurrentSession();
		// saveOrUpdate lets the same method insert a new record or update one that already has an
		// identifier.
		session.saveOrUpdate(rec);
	}

	@Override
	public List<Appdata> Sel_dataRec() {
		Session session=sessionFactory.getCurrentSession();
		Query query=session.createQuery("FROM Appdata");	
		return query.list();
	}

	@Override
	public Appdata Sel_dateRecbyid(int id) {
		Session session=sessionFactory.getCurrentSession();
		return (Appdata)session.get(Appdata.class, id);
	}

	@Override
	public List<Getparameters> sel_front() {
		Session session=sessionFactory.getCurrentSession();
		// Ids 0 and 1 are left out: rows with ids 1, 2 and 5 yield Getparameters for 2 and 5 only,
		// in the order Hibernate returns them.
		Query query = session.createQuery("FROM Appdata where id>1");
		List<Appdata> list=query.list();
		List<Getparameters> parameter=new ArrayList<Getparameters>();
		for(Appdata l:list){
			parameter.add(new Getparameters(l));
		}
		return parameter;
	}

	@Override
	public Getparameters getregister() {
		Session session = sessionFactory.getCurrentSession();
		// get returns null when no row has id 1, and that null is then passed to the Getparameters
		// constructor.
		Appdata rec = (Appdata)session.get(Appdata.class, 1);
		return new Getparameters(rec);
	}
	
	@Override
	public Appdata findByKey(String key) {
		Session session=sessionFactory.getCurrentSession();
		Query query = session.createQuery("from Appdata where keyword=?");
		query.setParameter(0, key);
		// uniqueResult gives null when no keyword matches and throws if more than one row shares
		// the keyword.
		return (Appdata)query.uniqueResult();
	}
	@Override
	public void Upd_data(int id, String key, String value, String descr) {
		Session session = sessionFactory.getCurrentSession();
	     // The stored record is loaded first, so only key, value and descr change and its other
	     // columns keep their stored values; get returns null for an unknown id.
	     Appdata rec = (Appdata) session.get(Appdata.class, id);
	     rec.setKey(key);
	     rec.setValue(value);
	     rec.setDescr(descr);
	     session.update(rec);
		
	}
	

	
}
