/*
 * Saves a `Wifi` status record through Hibernate. Each call uses its own session and transaction,
 * and returns whether the save committed.
 */
package com.fendarel.zhihui.wifi.dao.impl;

import com.fendarel.zhihui.wifi.dao.WifiRecorderDao;
import com.fendarel.zhihui.wifi.entity.Wifi;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class WifiRecorderDaoImpl implements WifiRecorderDao {
	private SessionFactory sessionFactory;
	
	public SessionFactory getSessionFactory() {
	return sessionFactory;
    }

	public void setSessionFactory(SessionFactory sessionFactory) {
	this.sessionFactory = sessionFactory;
    }


	@Override
	public boolean saveWifiStatus(Wifi wifi) {
		  Session session = sessionFactory.openSession();  
		  Transaction tran = session.beginTransaction();  
		  try{
		  session.save(wifi);
		  tran.commit();  
		  }
		  catch(Exception ex){
			  // Any failure rolls back and reports false, and `finally` always closes the session.
			  tran.rollback();
			  System.out.println("保存失败！");
			  return false;
		  }
		  finally{
		  session.close();
		  }
		return true;
	}
	

}
