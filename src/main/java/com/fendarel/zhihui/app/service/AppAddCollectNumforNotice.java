package com.fendarel.zhihui.app.service;

/**
 * 
 * 通知收藏量服务接口
 * <p>方法简介：<p>{@link #addCollectNumforNotice(int, String, boolean) addCollectNumforNotice(int, String, boolean)}:添加或取消收藏，并返回通知的收藏总数
 */
public interface AppAddCollectNumforNotice {

	/**
	 * When isCollect is true, adds a collect; when false, cancels one. Returns the notice's
	 * collect total after the change, or 0 when a step fails.
	 */
	public int addCollectNumforNotice(int noticeid, String username , boolean isCollect);
}
