package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

/**
 * 获取用户信息的接口
 */
public interface GetUserDao {
	/**
	 * 获取用户信息：方法
	 * @param String username
	 * @return Userinfo
	 */
	public Userinfo getUser(String username);
	/**
	 * 查询业主信息：方法
	 * @param communityId,communitypart,build,unit,layer,room
	 * @return Userinfo
	 */
	public Userinfo getOwnner(String communityId, String communitypart,String build, String unit,String layer,String room);
}
