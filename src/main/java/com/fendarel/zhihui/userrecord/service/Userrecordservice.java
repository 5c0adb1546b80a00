/*
 * Declares entry, deletion and filtered queries over user records. The paged list, the three
 * statistics queries and count all take the same filters: a use point id, a user name, and start
 * and end date strings. Because count takes the same filters as the paged list, the two can be
 * paired for paging.
 */
package com.fendarel.zhihui.userrecord.service;

import com.fendarel.zhihui.userrecord.bean.Usepoint;
import com.fendarel.zhihui.userrecord.bean.Userrecord;

import java.util.List;
import java.util.Map;

public interface Userrecordservice {
	//小区信息录入
	public void adduserrecord(Map<String, String> values,int usepointid );
	public boolean deluserrecord(int id);
	/**
	 * pageIndex and pageSize pick the page; the other arguments filter as in count.
	 */
	public List<Userrecord> userrecordlistid(int pageIndex,int pageSize,int usepointid,String username, String startDate, String endDate);
	public List<Usepoint> list();
	//用户统计

	public List<Object[]> statisticslist(int usepointid, String username, String startDate, String endDate);
	public List<Object[]> statisticslistmonth(int usepointid, String username, String startDate, String endDate);
	public List<Object[]> statisticslistyear(int usepointid, String username, String startDate, String endDate);

	//分页查询，一共有多少条数据记录
	public int count(int usepointid, String username, String startDate, String endDate);
}
