/*
 * CommunityShop data access built on BaseDao. It adds a bulk add and, by community id, a count and
 * a paged query.
 */
package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.CommunityShop;

import java.util.List;

/**
 * 小区商家信息：数据层接口
 */
public interface CommunityShopDao extends BaseDao<CommunityShop>{
	/**
	 * 商家派发至小区：方法
	 * @param List<CommunityShop>
	 */
	public void add(List<CommunityShop> add);

	/**
	 * 根据小区ID返回该小区招商信息：方法
	 * @param communityId
	 */
	public int findCountShopByCommunityId(int communityId);
	/**
	 * Takes the same communityId as findCountShopByCommunityId, so the two together give one page
	 * and the total.
	 */
	public List<CommunityShop> findShopByCommunityId(int communityId,int beginPageIndex,int pageSize);
	

}
