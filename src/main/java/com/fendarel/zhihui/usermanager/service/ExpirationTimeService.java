package com.fendarel.zhihui.usermanager.service;

import java.util.Date;

/**
 * 获取到期时间或服务器当前时间接口
 */
public interface ExpirationTimeService {
	//获取服务器当前时间
	public Date getNowTime();
	//计算到期时间
	public Date getExpirationTime(int trem,Date activationtime);
}
