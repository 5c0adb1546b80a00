/*
 * Userinfo lookups, either by username or by the address path from community and part down to
 * room.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

public interface GetUserService {
	
	/**
	 * 根据用户名得到用户的信息实体类
	 */
	public Userinfo getUser(String username);

	/**
	 * 根据居民的姓名，手机号，用户名，身份证，地址邮箱来得到业主的信息
	 */
	public Userinfo getOwnner(String communityId,String communitypart,String build,String unit,String layer,String room);

}
