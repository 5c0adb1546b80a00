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
	 * @param Notice notice,String communityIds,int type
	 */
	public void addShopCommunity(Notice notice, String communityIds,int type);
	
	
	
	/**
	 * 修改商家在小区的配续范围：方法
	 * @param int communityId,String shopDistant,int shopId
	 * @return int
	 */
	public int updateDistant(int communityId, String shopDistant,int shopId);
	/**
	 * 删除商家-小区关联：方法
	 * @param int communityId,int shopId
	 * @return int
	 */
	public int delShopCommunity(int communityId, int shopId);
}
