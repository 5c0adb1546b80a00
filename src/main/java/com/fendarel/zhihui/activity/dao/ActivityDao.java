/*
 * Declares lookups of a community by id and of a reservation record, plus saving that record.
 */
package com.fendarel.zhihui.activity.dao;

import com.fendarel.zhihui.activity.entity.Reservation;
import com.fendarel.zhihui.usermanager.entity.Community;

public interface ActivityDao {

	public Community getcommname(int id)throws Exception;

	//定义一个方法可以返回一个预约消息
	public Reservation search_xxgl(int id);

	//定义一个能修改预约信息的方法
	public boolean update_xxgl(Reservation rst) ;
}
