package com.fendarel.zhihui.app.service;

/**
 * 用户积分管理接口，更新积分
 *
 */
public interface AppUpdDegree {
	/**
	 * @param username 用户在系统中的唯一标识
	 * @param degree 积分数目
	 */
	public boolean upddegree(String username , int degree);
}
