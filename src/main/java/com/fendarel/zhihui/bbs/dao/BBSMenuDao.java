package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Menu;

import java.util.List;

public interface BBSMenuDao {
	public List<Menu> FindAllMenu();

	/**
	 * Takes the shop id as a String, unlike the int ids used elsewhere.
	 */
	public List<Integer> FindShop(String shopid);
}
