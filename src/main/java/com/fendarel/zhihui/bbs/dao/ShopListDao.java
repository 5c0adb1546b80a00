package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

/**
 * 店铺公告接口
 */
public interface ShopListDao {
	public List<Notice> allShopNotices(Page page);
	public int allShopTotleCount();
	/**
	 * The caller supplies the shop name and the father menu ids. Pass the same pair to shopTotleCount so the
	 * total matches the page.
	 */
	public List<Notice> queryShopNotices(Page page,String shopName,Object[] menus);
	public int shopTotleCount(String shopName,Object[] menus);
}
