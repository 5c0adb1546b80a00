/*
 * Declares one operation that takes no arguments and returns a list of Menu objects.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Menu;

import java.util.List;

public interface BBSMenuService {
	public List<Menu> getMenu();
}
