/*
 * Returns parent menus as a list of AppMenu and takes no arguments.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.AppMenu;

import java.util.List;

public interface FatherMenuDao {
	/**
	 * 找到父类菜单
	 * 
	 * @return
	 */
	public List<AppMenu> getFatherMenu();
}
