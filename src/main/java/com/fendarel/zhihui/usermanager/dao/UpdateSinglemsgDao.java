package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

/**
 * 修改个人资料的业务接口
 */
public interface UpdateSinglemsgDao {
	/**
	 * 修改个人信息：方法
	 * @param Userinfo
	 */
	public void updateUser(Userinfo userinfo);
}
