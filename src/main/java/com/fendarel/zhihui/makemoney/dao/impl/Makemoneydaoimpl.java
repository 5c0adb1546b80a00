/*
 * Stores money-making tips through Hibernate, using the session bound to the current context from
 * the injected SessionFactory. Writes pass whole entities to the session. Listing builds a
 * Criteria query with a fixed page size taken from BaseBean.
 */
package com.fendarel.zhihui.makemoney.dao.impl;

import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.makemoney.bean.Makemoney;
import com.fendarel.zhihui.makemoney.dao.Makemoneydao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;

/**
 * 赚钱小窍门daoimpl层
 */
public class Makemoneydaoimpl implements Makemoneydao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public void addmakemoney(Makemoney makemoney) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		session.save(makemoney);
	}

	@Override
	public void delmakemoney(Makemoney makemoney) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		session.delete(makemoney);
	}

	@Override
	public Makemoney findmakemoneybyid(int id) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// session.get returns null when no row has that id.
		return (Makemoney) session.get(Makemoney.class, id);
	}

	@Override
	public List<Makemoney> listmakemoney(int pageNo) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		Criteria cra = session.createCriteria(Makemoney.class);
		// Lowest weight comes first here, unlike the life-tip list; ties go to the highest id.
		cra.addOrder(Order.asc("weight"));
		cra.addOrder(Order.desc("id"));
		// pageNo counts from 1: page 2 skips one PAGE_SIZE of rows and returns the next PAGE_SIZE.
		cra.setFirstResult((pageNo - 1) * BaseBean.PAGE_SIZE);
		cra.setMaxResults(BaseBean.PAGE_SIZE);
		return cra.list();
	}

	@Override
	public int countmakemoney() throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// count(*) comes back as a Number, and intValue narrows it to int.
		return ((Number) session.createQuery("select count(*) from Makemoney").uniqueResult()).intValue();
	}

	@Override
	public void updmakemoney(Makemoney makemoney) throws Exception {
		sessionFactory.getCurrentSession().update(makemoney);
	}

}
