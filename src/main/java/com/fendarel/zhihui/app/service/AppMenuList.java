package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppMenu;

import java.util.List;

/**
 * 为APP端系统的通知列表提供服务
 *
 */
public interface AppMenuList {
	/**
	 * 
	 * @param page
	 *            查询当前页
	 * @return 返回小区注册的慧生活空间，用于APP空间发布
	 */
	public List<AppMenu> spaceList(int page, String username);
}
