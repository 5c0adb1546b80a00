package com.fendarel.zhihui.bbs.service;

public interface UpdateShopService {
	/**
	 * Everything except userId and menuId arrives as strings, including times and coordinates.
	 */
	public boolean updateShop(int userId,String shopName,String address,String phone,String description,String NoticeTitle,int menuId,String starttime,String endtime,String startLatitude,String startLongitude,String NoticeContent);
}
