/*
 * Hibernate implementation of NoticetypeDao that works through the session bound to the current
 * context, so it opens, commits and closes nothing itself. Deletion only sets tag to 0, and both
 * listings keep only tag=1 rows. Deleted types therefore drop out of the listings but can still be
 * read by id.
 */
package com.fendarel.zhihui.noticetype.dao.impl;

import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.noticetype.dao.NoticetypeDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class NoticetypeDaoImpl implements NoticetypeDao{
	
	private SessionFactory sessionFactory;
	
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	/*
	 * 显示新闻分类
	 */
	public List<Noticetype> getAll(){
			Session session = sessionFactory.getCurrentSession();
			
			// The id bound here is above 8, so id 9 appears in this list but not in gettype.
			Query query = session.createQuery("FROM Noticetype where noticeTypeId>8 and tag=1 order by weight desc");
			return query.list();

	}
	/*
	 * 添加新闻分类
	 */
	public void save(Noticetype entity){
		Session session = sessionFactory.getCurrentSession();
		session.save(entity);
	}

	/*
	 * 删除新闻分类
	 */
	public void delete(Integer noticeTypeId) {
		Session session = sessionFactory.getCurrentSession();
		// The single positional parameter has index 0. The count of changed rows is discarded, so
		// an unknown id passes without error.
		Query query = session.createQuery("UPDATE Noticetype set tag=0 WHERE noticeTypeId = ?");//更新Tag值为0表示删除
		query.setParameter(0,noticeTypeId);
		query.executeUpdate();
	}
	/*
	 * 修改新闻分类信息
	 */
	public void update(Noticetype entity){
		Session session = sessionFactory.getCurrentSession();
		// saveOrUpdate inserts an entity that has no identifier and updates one that has an
		// identifier.
		session.saveOrUpdate(entity);
	}
	/*
	 * 根据ID查询要修改的新闻分类
	 */
	public Noticetype Sel_typeRecbyid(Integer noticeTypeId) {
		Session session = sessionFactory.getCurrentSession();
		// Hibernate get returns null when no row has this id.
		return (Noticetype) session.get(Noticetype.class,noticeTypeId);

	}
	/*
	 * 显示功能图标
	 */
	public List<Noticetype> gettype(){
		
		Session session = sessionFactory.getCurrentSession();
		Criteria cra = session.createCriteria(Noticetype.class);
		cra.add(Restrictions.eq("tag", 1));
		// The id must exceed 9, one higher than the bound of 8 in getAll.
		cra.add(Restrictions.gt("noticeTypeId", 9));
		cra.addOrder(Order.desc("weight"));
		return cra.list();
	}

}
