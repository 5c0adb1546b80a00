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

	@SuppressWarnings("unchecked")
	@Override
	public List<Menu> getMenu() {
		// The cast is unchecked, so the DAO result is assumed to hold only Menu objects.
		return (List<Menu>) BBSMenuDao.FindAllMenu();
	}
}
