package com.fendarel.zhihui.bbs.service;

public interface UpdateShopService {
	/**
	 * Everything except noticeId and menuId arrives as strings.
	 */
	public boolean updateShop(int noticeId,String noticeTitle,String noticeContent,String score,String phone,String indexPage,int menuId,String sorceContent,String titleContent,String updateOldDistant,String removeShopCommunity,String comid_distant);
}
