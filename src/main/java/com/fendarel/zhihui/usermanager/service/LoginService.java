/*
 * Web and app login by username and password, plus a boolean check on whether a given Userinfo is
 * activated.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

public interface LoginService {

	public BaseResponse login(String username,String password);
	
	public BaseResponse appLogin(String username, String password);

	public boolean yzUserinfoIsActivate(Userinfo userinfo);
}
