/*
 * Creates or updates the menu entry owned by a user through MenuDao. saveorupdateSpace looks up
 * the user's menu and, if one exists, sets only its URL. Otherwise it builds a new menu under the
 * father menu fetched with id 4, named after the nickname and stamped with the current time.
 * addmenu always builds a new entry the same way, without a URL. Both methods return false when
 * any DAO call throws.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.dao.MenuDao;
import com.fendarel.zhihui.app.service.AppAddMenu;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
* 用户中心 介绍页面设置
* 
 */
public class AppAddMenuImpl implements AppAddMenu {

	/**
	 * Not used by saveorupdateSpace, which keeps the looked-up menu in a local variable: the bean is shared.
	 */
	private Menu menu;

	private MenuDao menuDao;

	public Menu getMenu() {
		return menu;
	}

	public void setMenu(Menu menu) {
		this.menu = menu;
	}

	public MenuDao getMenuDao() {
		return menuDao;
	}

	public void setMenuDao(MenuDao menuDao) {
		this.menuDao = menuDao;
	}

	@Override
	public boolean saveorupdateSpace(String url, String username, String nickname) {
		boolean blag=true;
		try {
			Menu menu = this.menuDao.menuidbyusername(username);
			// 判断这个用户是否已有空间
			if (menu != null) {
				menu.setUrl(url);
				this.menuDao.saveorupdatemenu(menu);
			} else {
				menu = new Menu();
				menu.setFathermenu(menuDao.getFathermenu(4));
				menu.setUrl(url);
				menu.setUsername(username);
				// The start time is stored as text at minute precision in this pattern, and a new
				// formatter is made on each call.
				SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				String time = myFmt.format(new Date());
				menu.setStart_time(time);
				menu.setMenuName(nickname);
				this.menuDao.saveorupdatemenu(menu);
			}} catch (Exception e) {
				blag=false;
				e.printStackTrace();
			}
		return blag;
	}

	@Override
	public boolean addmenu(String username, String nickname) {
		boolean blag=true;
		try {
			// Unlike saveorupdateSpace, this does not look for an existing menu first, so two
			// calls for one user ask the DAO to add two entries.
			Menu menu = new Menu();
			menu.setMenuName(nickname);
			menu.setFathermenu(menuDao.getFathermenu(4));
			menu.setUsername(username);
			SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			String time = myFmt.format(new Date());
			menu.setStart_time(time);
			this.menuDao.addmenu(menu);
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

}
