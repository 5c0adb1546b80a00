package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ShopList;

import java.util.List;

public interface ShopListService {
	public List<ShopList> allShops(Page page);

	public int allShopsCount();

	/**
	 * emergentTel and businessarea are flags here, and counts take the same filters minus Page.
	 */
	public List<ShopList> queryShop(Page page, String shopName, String emergentTel,String businessarea);

	public int shopCount(String shopName, String emergentTel,String businessarea);

}
