/*
 * Contract for saving a notice submitted by the app, plus a publish check by name and updates or
 * deletion of existing notices by id.
 */
package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppNormalNotice;

/**
 * 处理APP端发过来的通知服务，做为APP端服务提供商提供接口
 * 
 *
 */
public interface AppNewNotice {

	/**
	 * 
	 * @param appNormalNotice APP端提交的通知
	 * @return true：保存成功，false：保存失败
	 */
	public boolean newNotice(AppNormalNotice appNormalNotice);
	public boolean canPublishNotice(String name);
	public boolean updistopnotice(int id);
	public boolean delnotice(int id);
}
