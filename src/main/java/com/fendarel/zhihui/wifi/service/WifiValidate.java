/*
 * Looks up the stored wifi login password for a username.
 */
package com.fendarel.zhihui.wifi.service;

/**
 * @ClassName: WifiValidate 
 * @Description: 验证无线用户登录密码性
 */
public interface WifiValidate {
	public String getPassword(String username);
}
