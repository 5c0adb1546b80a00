/*
 * Looks up a Menu from a username alone.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.app.bean.Menu;

public interface GetMenuservice {
	
	//根据角色获取权限
 public Menu getmenu(String username);

}
