package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.Community;

import java.util.List;

/**
 * 主要小区的增删改查地址查询
 */
public interface CommunityDao extends BaseDao<Community>{
	/**
	 * 模糊查询需求(小区名称)方法
	 * @param name
	 * @return
	 */
	public List<Community> findByName(String name);
	/**
	 * 根据姓名返回小区总记录数
	 * @param name
	 * @return
	 */
	public Integer getCommunityTotle(String name);
	/**
	 * 获取小区名称，盒子连接，首页连接方法
	 * @param communityId
	 * @return
	 */
	public Object[] getCommunityInfo(int communityId);
	
	/**
	 * 修改盒子连接方法
	 * @param homepageRouterAddress
	 */
	public void updateComlink(int communityId, String homepageRouterAddress);

	/**
	 * 修改首页地址
	 * @param homepageHomepageAddress
	 */
	public void updateHomlink(int communityId, String homepageHomepageAddress);

}
