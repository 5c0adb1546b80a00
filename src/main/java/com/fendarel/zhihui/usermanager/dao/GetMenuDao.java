package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.app.bean.Menu;

/**菜单业务接口
 */
public interface GetMenuDao {
	/**
	 * 获取菜单信息：方法
	 * @param String username
	 * @return Menu
	 */
	public Menu getmenu(String username)throws Exception;
}
