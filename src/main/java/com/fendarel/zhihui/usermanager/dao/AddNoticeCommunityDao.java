/*
 * Links notices to communities, either through a user for rescue notices or directly by community
 * id for shop notices that carry a distant value. updateDistant and delShopCommunity find the link
 * by notice id plus community id and return an int.
 */
package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

public interface AddNoticeCommunityDao {
	/**
	 * 抢修抢险：方法
	 * @param Userinfo userinfo,Notice notice
	 */
	public void addNoticeCommunity(Userinfo userinfo, Notice notice);

	/**
	 * 商家派发小区：方法
	 * @param Notice notice,String distant,int comid
	 */
	public void addShopCommunity(Notice notice, String distant,int comid);
	
	
	
	/**
	 * 修改商家在小区的配续范围：方法
	 * @param int noticeId,String distant,int comid
	 * @return int
	 */
	public int updateDistant(int noticeId, String distant,int comid);
	/**
	 * 删除商家-小区关联：方法
	 * @param int noticeId,int comid
	 * @return int
	 */
	public int delShopCommunity(int noticeId, int comid);
}
