/*
 * Reads the stored password for a username from `Userinfo` through Hibernate. It opens and closes
 * a session per call.
 */
package com.fendarel.zhihui.wifi.dao.impl;

import com.fendarel.zhihui.wifi.dao.WifiValidateDao;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class WifiValidateDaoImpl implements WifiValidateDao {
	private SessionFactory sessionFactory;
	
	public SessionFactory getSessionFactory() {
	return sessionFactory;
    }

	public void setSessionFactory(SessionFactory sessionFactory) {
	this.sessionFactory = sessionFactory;
    }


	@Override
	public String getPassword(String username) {
		  Session session = sessionFactory.openSession();  
		  
		  try{		 
		  // The username is bound as positional parameter 0.
		  Query query = session.createQuery("Select password from Userinfo where username=?");  
          query.setString(0, username);
          // Yields null when no row matches, and Hibernate throws if several rows match.
          return (String)query.uniqueResult();
		  }
          catch(Exception ex){
          System.out.println("不存在此用户名");
          // Any failure also returns null, so callers can't tell an error from a missing user.
          return null;
          }
          finally{
		  session.close();
		  }
	}
}
