/*
 * Builds the home-screen bean for a community and a user.
 */
package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppFirstTouchBean;

/**
 * 获取app首页信息接口
 * 
 *
 */
public interface AppFirstTouch {

	public AppFirstTouchBean getFirstTouch(int comminityId, String username);
}
