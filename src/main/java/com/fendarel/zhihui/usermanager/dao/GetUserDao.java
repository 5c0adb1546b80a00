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
	 * @param communityName,build_id,unitNme,roomNo,name,identity
	 * @return Userinfo
	 */
	public Userinfo getOwnner(String communityName, String build_id,String unitNme, String roomNo,String name,String identity);
}
