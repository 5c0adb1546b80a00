/*
 * Declares the aerritory operations offered to callers: paged menu, notice and reply listings with
 * their total counts, plus one menu list adjusted for a single username's collections.
 */
package com.fendarel.zhihui.aerritory.service;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;

import java.util.List;

public interface Aerritoryservice {
	
	
	
	 List<Menu> listmenu(int pageIndex, int pageSize);
	 int managementtotalCount();
	 int noticetotalCount();
	 List<Notice> listnotice(int pageIndex, int pageSize, int id);
	 int roplytotalCount();
	 List<Roply> listreply(int pageIndex, int pageSize, int id);
	 List<Menu> listmenubyusername(String username);
	 
}
