package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.Statistics;

import java.util.Date;

/**
 * 统计数据存储接口
 * <p>方法简介：
 * <p>{@link #addStatisticss(Statistics) addStatisticss(Statistics)}:存储所传进来的statistics统计对象
 * <p>{@link #findStatisticsByTime(Date) findStatisticsByTime(Date)}:查询统计表中指定时间点的数据
 *
 */
public interface StatisticsService {

	/**
	 * 存储所传进来的statistics统计对象
	 * @param statistics 携带统计信息的统计对象
	 * @return true：成功存储，false：未成功存储
	 */
	public boolean addStatisticss(Statistics statistics);
	/**
	 * 查询统计表中指定时间点的数据
	 * @param createTime 查询数据存在的创建时间
	 * @return 数据库中已存在的统计信息
	 */
	public Statistics findStatisticsByTime(Date createTime);
}
