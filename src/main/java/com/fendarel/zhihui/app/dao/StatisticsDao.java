/*
 * Extends BaseDao for Statistics with one lookup of the record for a Date.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.Statistics;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

import java.util.Date;

public interface StatisticsDao extends BaseDao<Statistics> {
	public Statistics findStatisticsByTime(Date date);
}
