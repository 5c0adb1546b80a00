package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

/**
 * 修改单个信息
 *
 */
public interface UpdateSinglemsgService {
	/**
	 * 根据id得到房间的信息，更新房间的信息
	 */
	public boolean updateUser(Userinfo userinfo);
	

}
