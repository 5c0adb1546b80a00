/*
 * Serves the forum menu list by handing the call straight to the injected BBSMenuDao; that DAO
 * must be set through the setter before getMenu is called, or getMenu throws a
 * NullPointerException.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.bbs.dao.BBSMenuDao;
import com.fendarel.zhihui.bbs.service.BBSMenuService;

import java.util.List;

public class BBSMenuServiceImpl implements BBSMenuService {
	private BBSMenuDao BBSMenuDao;

	public BBSMenuDao getBBSMenuDao() {
		return BBSMenuDao;
	}

	public void setBBSMenuDao(BBSMenuDao bBSMenuDao) {
		BBSMenuDao = bBSMenuDao;
	}

	@Override
	public List<Menu> getMenu() {
		return BBSMenuDao.FindAllMenu();
	}
}
