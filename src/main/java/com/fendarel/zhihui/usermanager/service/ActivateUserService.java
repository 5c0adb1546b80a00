/*
 * Binds a Userinfo to an imported Excel entry and reports success as a boolean.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.ellefen.entity.Excel;

/**
 * 批量导入时用于将二维码ID和用户信息绑定的接口
 *
 */
public interface ActivateUserService {
	
	public boolean activateUser(Userinfo userinfo,Excel excel);
}
