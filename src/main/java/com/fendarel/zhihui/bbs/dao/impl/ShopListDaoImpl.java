/*
 * Reads Notice rows through Hibernate Criteria on the session bound to the current context. Each
 * query joins a notice to its menu and keeps only notices whose parent menu id is in a given set,
 * which defaults to 1 and 3. The paged list methods and the count methods build the same criteria,
 * so a list and its count agree only while both keep identical filters. The session factory must
 * be injected before any query method runs.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.ShopListDao;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class ShopListDaoImpl implements ShopListDao {
		private SessionFactory sessionFactory;
		
		public SessionFactory getSessionFactory() {
			return sessionFactory;
		}

		public void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}

		@Override
		public List<Notice> allShopNotices(Page page) {
			Session session = this.sessionFactory.getCurrentSession();
			Criteria criteria = session.createCriteria(Notice.class);
			// Joins the menu association, so the restriction below applies to the menu's
			// fathermenu property rather than to the notice.
			Criteria mcr = criteria.createCriteria("menu");
			mcr.add(Restrictions.in("fathermenu.fatherMenuId", new Object[]{1,3}));
			// Computes the offset from a 1-based page number: page 3 with a page size of 10 skips
			// 20 rows.
			criteria.setFirstResult((page.getCurrentPage()-1)*page.getPageSize());
			criteria.setMaxResults(page.getPageSize());
			return criteria.list();
		}

		@Override
		public int allShopTotleCount() {
			Session session = this.sessionFactory.getCurrentSession();
			Criteria criteria = session.createCriteria(Notice.class);
			Criteria mcr = criteria.createCriteria("menu");
			mcr.add(Restrictions.in("fathermenu.fatherMenuId", new Object[]{1,3}));
			// Counts by loading every matching notice and taking the list size, with no paging
			// applied.
			return criteria.list().size();
		}

		@Override
		public List<Notice> queryShopNotices(Page page, String shopName, Object [] menus) {
			Session session = this.sessionFactory.getCurrentSession();
			Criteria criteria = session.createCriteria(Notice.class);
			// A null or empty name adds no title filter; any other name must appear somewhere in
			// the title.
			if(shopName != null && !shopName.equals("")){
				criteria.add(Restrictions.like("noticeTitle", "%"+shopName+"%"));
			}
			// When menus is null, the filter falls back to parent menus 1 and 3, the same set that
			// allShopNotices uses.
			if(menus!=null){
			Criteria mcr = criteria.createCriteria("menu");
			mcr.add(Restrictions.in("fathermenu.fatherMenuId", menus));
			}else{
				Criteria mcr = criteria.createCriteria("menu");
				mcr.add(Restrictions.in("fathermenu.fatherMenuId", new Object[]{1,3}));
			}
			criteria.setFirstResult((page.getCurrentPage()-1)*page.getPageSize());
			criteria.setMaxResults(page.getPageSize());
			return criteria.list();
		}

		@Override
		public int shopTotleCount(String shopName, Object[] menus) {
			Session session = this.sessionFactory.getCurrentSession();
			Criteria criteria = session.createCriteria(Notice.class);
			if(shopName != null && !shopName.equals("")){
				criteria.add(Restrictions.like("noticeTitle", "%"+shopName+"%"));
			}
			// This branching must match queryShopNotices, so the count equals the number of rows
			// that listing can page through.
			if(menus!=null){
			Criteria mcr = criteria.createCriteria("menu");
			mcr.add(Restrictions.in("fathermenu.fatherMenuId", menus));
			}else{
				Criteria mcr = criteria.createCriteria("menu");
				mcr.add(Restrictions.in("fathermenu.fatherMenuId", new Object[]{1,3}));
			}
			return criteria.list().size();
		}

}
