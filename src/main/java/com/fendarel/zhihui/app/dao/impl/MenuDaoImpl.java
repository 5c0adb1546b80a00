/*
 * Hibernate data access for Menu rows and for the MenuCollection rows that link a username to a
 * menu. One class serves both the app MenuDao and the usermanager GetMenuDao. Every method takes
 * the session bound to the current context of the injected SessionFactory, so calls must happen
 * where such a session exists. Query methods either return Menu entities or wrap each one in an
 * AppMenu. The paged lists share the same offset arithmetic on BaseBean.PAGE_SIZE.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Fathermenu;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.dao.MenuDao;
import com.fendarel.zhihui.usermanager.dao.GetMenuDao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class MenuDaoImpl implements MenuDao, GetMenuDao {
	
	private SessionFactory sessionFactory;

	@Override
	public List<AppMenu> getAppMenu() {
		
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Menu.class);
		// Keeps only children of the father menu whose id is Fathermenu.XQSQ. getAppMenuById runs
		// the same query with an id the caller gives.
		criteria.add(Restrictions.eq("fathermenu.fatherMenuId", Fathermenu.XQSQ));
		List<Menu> menus = criteria.list();
		
		List<AppMenu> appMenus = new ArrayList<AppMenu>();
		
		for (Menu menu : menus) {
			appMenus.add(new AppMenu(menu));
		}
		
		return appMenus;
	}
	
	@Override
	public List<AppMenu> getAppMenuById(int fathermenuid) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Menu.class);
		criteria.add(Restrictions.eq("fathermenu.fatherMenuId", fathermenuid));
		List<Menu> menus = criteria.list();
		
		List<AppMenu> appMenus = new ArrayList<AppMenu>();
		
		for (Menu menu : menus) {
			appMenus.add(new AppMenu(menu));
		}
		
		return appMenus;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public Menu getMenu(String spaceName) {
		
		Session session = sessionFactory.getCurrentSession();
		String hql = "from Menu where menuName = ?";
		Query query = session.createQuery(hql);
		query.setString(0, spaceName);
		// uniqueResult gives null when no menu has that name and throws if more than one does.
		return (Menu)query.uniqueResult();
	}

	@Override
	public void saveorupdatemenu(Menu menu) {
		Session session = sessionFactory.getCurrentSession();
		// saveOrUpdate inserts a transient menu and updates one that already has an identifier.
		session.saveOrUpdate(menu);
	}

	@Override
	public Fathermenu getFathermenu(int fatherMenuId) {
		Session session = sessionFactory.getCurrentSession();
		// session.get returns null rather than throwing when no row has this id.
		return (Fathermenu)session.get(Fathermenu.class, fatherMenuId);
	}

	@Override
	public AppMenu getSpacebyusername(String username) {
		Session session = sessionFactory.getCurrentSession();
		String hql = "from Menu where username = ?"; 
		Query query = session.createQuery(hql);
		query.setString(0, username);
		Menu menu = (Menu)query.uniqueResult();
		AppMenu appMenu = null;
		// The menu is wrapped only when found, so callers get null for a user who has no menu.
		if(menu!=null){
			appMenu=new AppMenu(menu);
		}
		return appMenu;
	}

	@Override
	public AppMenu getSpacebyspaceid(int spaceid) {
		Session session = sessionFactory.getCurrentSession();
		String hql = "from Menu where menuId = ?"; 
		Query query = session.createQuery(hql);
		query.setInteger(0, spaceid);
		Menu menu = (Menu)query.uniqueResult();
		return new AppMenu(menu);
	}

	@Override
	public List<AppMenu> spacelist(int PageNo) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Menu.class);
		criteria.add(Restrictions.eq("fathermenu.fatherMenuId", 4));
		criteria.addOrder(Order.desc("degree"));
		// The offset is (PageNo - 1) pages: page 1 starts at row 0 and page 3 at 2 × PAGE_SIZE.
		// Results come highest degree first, limited to father menu id 4.
		criteria.setFirstResult(
				(PageNo - 1)
						* BaseBean.PAGE_SIZE);
		criteria.setMaxResults(BaseBean.PAGE_SIZE);
		List<Menu> menus = criteria.list();
		List<AppMenu> appMenus = new ArrayList<AppMenu>();
		// Both branches return the same list, which is empty when nothing matched.
		if(menus != null){
			for (Menu menu : menus) {
				appMenus.add(new AppMenu(menu));
			}
			return appMenus;
		}
		else{
			return appMenus;
		}
	}

	@Override
	public void attention(MenuCollection mc) {
		Session session = sessionFactory.getCurrentSession();
		// Saves a new MenuCollection row, which getCount and isthere later count per menu and
		// username.
		session.save(mc);
	}

	@Override
	public Menu getMenubyid(int menuid) {
		Session session = sessionFactory.getCurrentSession();
		return (Menu)session.get(Menu.class, menuid);
	}

	@Override
	public int getCount(String username, int spaceid) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		String hql = "select count(*) from MenuCollection where menu.menuId = ? and username = ?"; 
		Query query = session.createQuery(hql);
		query.setInteger(0, spaceid);
		query.setString(1, username);
		// The count arrives as a boxed number, and going through its string form turns it into an
		// int. isthere runs the same query with the same argument order.
		return Integer.parseInt(query.uniqueResult().toString());
	}

	@Override
	public Menu menuidbyusername(String username) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		String hql = "from Menu where username = ?"; 
		Query query = session.createQuery(hql);
		query.setString(0, username);
		return (Menu)query.uniqueResult();
	}

	@Override
	public Menu getmenu(String username) throws Exception {
		// Delegates to menuidbyusername, so both share the same uniqueResult behaviour.
		return menuidbyusername(username);
	}

	@Override
	public void addmenu(Menu menu) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		// save only inserts. Use saveorupdatemenu for a menu that may already exist.
		session.save(menu);
	}

	@Override
	public int isthere(int menuid, String username) throws Exception {
		Session session = sessionFactory.getCurrentSession();
		String hql = "select count(*) from MenuCollection where menu.menuId = ? and username = ?"; 
		Query query = session.createQuery(hql);
		query.setInteger(0, menuid);
		query.setString(1, username);
		return Integer.parseInt(query.uniqueResult().toString());
	}

	@Override
	public List<Menu> listmenubycommunity(int PageNo) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Menu.class);
		criteria.add(Restrictions.eq("fathermenu.fatherMenuId", 4));
		criteria.addOrder(Order.desc("degree"));
		// Uses the same filter, order and paging as spacelist, but returns the Menu entities
		// without wrapping them.
		criteria.setFirstResult(
				(PageNo - 1)
						* BaseBean.PAGE_SIZE);
		criteria.setMaxResults(BaseBean.PAGE_SIZE);
		return criteria.list();
	}

	
}
