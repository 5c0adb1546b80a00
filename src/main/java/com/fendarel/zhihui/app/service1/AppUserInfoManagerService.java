/*
 * Declares user account operations keyed by username: changing the password or the nickname, each
 * reporting success as a boolean, and reading profile data.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.AppUserInfomation;

public interface AppUserInfoManagerService {

	//修改密码
	public boolean modifyPassword(String username,String password);
	//修改用户昵称
	public boolean modifyNickeyname(String username,String nickeyname);
	//获取用户资料
	public AppUserInfomation getUserInformation(String username);
}
