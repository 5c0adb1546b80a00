/*
 * Declares the data-access calls that the aerritory service relies on. These are paged listings of
 * menus, notices and replies, each with a matching total count, an unpaged app menu list, and a
 * user's menu collections looked up by username.
 */
package com.fendarel.zhihui.aerritory.dao;

import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;

import java.util.List;

public interface AerritoryDao {
	
	
	
	 List<Menu> listmenu(int pageIndex, int pageSize);
	 int managementtotalCount();
	 List<Menu> applistmenu();
	 int noticetotalCount();
	 List<Notice> listnotice(int pageIndex, int pageSize, int id);
	 int roplytotalCount();
	 List<Roply> listreply(int pageIndex, int pageSize, int id);
	 List<MenuCollection> listmenucollection(String username);
	
}
