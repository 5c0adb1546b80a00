/*
 * Reads and records daily statistics through StatisticsDao. Lookups pass the date straight
 * through. Adds stamp the record with today's date at midnight before saving it, so records carry
 * only a calendar day.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.Statistics;
import com.fendarel.zhihui.app.dao.StatisticsDao;
import com.fendarel.zhihui.app.service.StatisticsService;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @describe 统计相关服务实现类
 */
public class StatisticsServiceImpl implements StatisticsService {

	private StatisticsDao statisticsDao;
	/**
	 * 根据日期查找当天的统计数
	 */
	@Override
	public Statistics findStatisticsByTime(Date time) {
		return statisticsDao.findStatisticsByTime(time);
	}

	public StatisticsDao getStatisticsDao() {
		return statisticsDao;
	}

	public void setStatisticsDao(StatisticsDao statisticsDao) {
		this.statisticsDao = statisticsDao;
	}

	/**
	 * 添加统计数
	 */
	@Override
	public boolean addStatisticss(Statistics statistics) {
		SimpleDateFormat   df   =new SimpleDateFormat("yyyy-MM-dd");         
	    // Formatting and then parsing with yyyy-MM-dd drops the time of day; for example, 14:35
	    // today becomes 00:00 today in the default time zone.
	    String   str   =   df.format(new Date());
	    Date nowDate=null;
	    try {
			nowDate=df.parse(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    // Whatever time the caller set on the record is replaced here.
	    statistics.setTime(nowDate);
	    try {
	    	statisticsDao.add(statistics);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

}
