package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Menu;

import java.util.List;

public interface BBSMenuDao {
	public List<Menu> FindAllMenu();

	/**
	 * Runs the given HQL, which selects menu ids.
	 */
	public List<Integer> FindShop(String hql);
}
