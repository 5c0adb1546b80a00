package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.ComminityTel;

/**
 * 获取小区的物业和城市热线电话服务接口，为APP提供小区物业和城市热线电话号码
 * <p>
 * 
 *
 */
public interface ComminityTelService {
	/**
	 * 获取小区的物业和城市热线电话
	 * @param comminityId 小区标识id
	 * @return ComminityTel数组
	 */
	public ComminityTel[] getComminityTel(int comminityId);
}
