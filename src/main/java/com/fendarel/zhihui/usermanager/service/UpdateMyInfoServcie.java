package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;

public interface UpdateMyInfoServcie {
	/**
	 * 修改账号的基本信息，比如姓名，手机号，邮箱
	 * @param username//相当于条件
	 */
	public BaseResponse updateMyInfo(String username,String newName,String newPhone,String newEmail);
	/**
	 * 修改密码
	 */
	public BaseResponse updatePwd(String username,String newPwd);
}
