package com.fendarel.zhihui.app.service;

/**
 * 
 * 通知点击量服务接口，用于处理计算通知总共被点击的次数
 * <p>方法简介：<p>{@link #addClickNumforNotice(int, int) addClickNumforNotice(int, int)}:处理通知被点击的总次数
 */
public interface AppAddClickNumforNotice {

	/**
	 * 处理通知被点击的总次数
	 * @param noticeid 通知在系统中的主键属性
	 * @param clicknum 通知当前的点击量
	 * @return true：存储成功，false：存储失败
	 */
	public boolean addClickNumforNotice(int noticeid, int clicknum);
}
