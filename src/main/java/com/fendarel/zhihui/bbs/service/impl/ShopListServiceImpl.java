/*
 * Lists shop notices a page at a time, either all of them or filtered by shop name and two
 * optional flags, and counts the totals for each. Every list result is wrapped, one Notice at a
 * time, into ShopList objects. The search list and its count build the same menu filter from the
 * flags.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.ShopListDao;
import com.fendarel.zhihui.bbs.service.ShopListService;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ShopList;

import java.util.ArrayList;
import java.util.List;

public class ShopListServiceImpl implements ShopListService {
	private ShopListDao shopListDao;
	
	public ShopListDao getShopListDao() {
		return shopListDao;
	}

	public void setShopListDao(ShopListDao shopListDao) {
		this.shopListDao = shopListDao;
	}

	@SuppressWarnings("unchecked")
	public List<ShopList> allShops(Page page){
		List<Notice> notices = shopListDao.allShopNotices(page);
		List<ShopList> shops = new ArrayList<ShopList>();
		for(int i = 0; i < notices.size(); i++){
			ShopList shop = new ShopList(notices.get(i));
			shops.add(shop);
		}
		return shops;
	}
	
	public int allShopsCount(){
		return shopListDao.allShopTotleCount();
	}
	
	@SuppressWarnings("unchecked")
	public List<ShopList> queryShop(Page page, String  shopName,String emergentTel, String  businessarea) {
		List<Notice> notices;
		List<Integer> nums = new ArrayList<Integer>();
		// Each non-blank flag adds a fixed number, 3 for emergentTel and 1 for businessarea; the
		// flag's text is not used.
		if (emergentTel != null && !emergentTel.equals("")) {
			nums.add(3);
		}
		if (businessarea != null && !businessarea.equals("")) {
			nums.add(1);
		}
		// With neither flag set, null goes to the DAO instead of an empty array; with both flags
		// set, the array is [3, 1].
		if(nums.size()>0){
			Object[] menus = new Object[nums.size()];
			for (int i = 0; i < nums.size(); i++) {
				menus[i] = nums.get(i);
			}
			notices = shopListDao.queryShopNotices(page, shopName, menus);
		}else{
			notices = shopListDao.queryShopNotices(page, shopName, null);
		}
		
		List<ShopList> shops = new ArrayList<ShopList>();
		for(int i = 0; i < notices.size(); i++){
			ShopList shopList = new ShopList(notices.get(i));
			shops.add(shopList);
		}
		return shops;
	}

	/**
	 * Builds the same menu filter as queryShop, so the count matches the search pages.
	 */
	public int shopCount(String shopName, String emergentTel, String businessarea) {
		List<Integer> nums = new ArrayList<Integer>();
		if (emergentTel != null && !emergentTel.equals("")) {
			nums.add(3);
		}
		if (businessarea != null && !businessarea.equals("")) {
			nums.add(1);
		}
		if(nums.size() > 0){
			Object[] menus = new Object[nums.size()];
			for (int i = 0; i < nums.size(); i++) {
				menus[i] = nums.get(i);
			}
			return shopListDao.shopTotleCount(shopName,menus);
		}
		return shopListDao.shopTotleCount(shopName, null);
	}
	
}
