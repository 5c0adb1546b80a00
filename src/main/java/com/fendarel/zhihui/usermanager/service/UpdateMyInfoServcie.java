/*
 * Changes contact fields or the password. Neither method takes a username, so the affected account
 * comes from outside the arguments.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;

public interface UpdateMyInfoServcie {
	/**
	 * 修改账号的基本信息，比如姓名，手机号，邮箱
	 */
	public BaseResponse updateMyInfo(String email,String phone,String microcChannel,String nickname);
	/**
	 * 修改密码
	 */
	public BaseResponse updatePwd(String oldPassword,String password);
}
