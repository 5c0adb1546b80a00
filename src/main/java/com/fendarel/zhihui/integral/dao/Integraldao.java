/*
 * Declares persistence for user point balances and point-detail records. It covers reading and
 * saving a user by username, adding detail rows, and paged listings and counts of users and of one
 * user's details. It also covers lookups by order number, per-user totals over a date pattern, and
 * today's or yesterday's check-in record. The implementation runs every call in the caller's
 * current session.
 */
package com.fendarel.zhihui.integral.dao;

import com.fendarel.zhihui.integral.entity.Integraldetail;
import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;

import java.util.List;

public interface Integraldao {
	void Updintegral(AppUserinfo userinfo)throws Exception;
	AppUserinfo Findbyusername(String username)throws Exception;
	List<Integraldetail> getPointList(String username)throws Exception;
	void Addpoint(Integraldetail integral) throws Exception;
	/**
	 * pageIndex counts from 1; the implementation skips (pageIndex-1)*pageSize rows before taking
	 * pageSize of them.
	 */
	List<AppUserinfo>Listappuserinfo(int pageIndex, int pageSize)throws Exception;
	int Pointcount()throws Exception;
	Integraldetail IdbyoderNum(String orderNum)throws Exception;
	int countbyordrname(String orderNum)throws Exception;
	List<Integraldetail> Findpointbyusernmae(int pageIndex, int pageSize, String username)throws Exception;
	int Pointcountbyusername(String username)throws Exception;
	/**
	 * <p>Description: 积分统计 </p>   
	 * @param recordTime
	 * @return
	 */
	List<Object[]> listpoints(String recordTime);
	/**
	 * Pages by the fixed shared page size rather than a caller-given one.
	 */
	List<Integraldetail> pointlistbyusername(String username,int pageNo);
	/**
	 * <p>Description: 前一天的签到积分明细</p>
	 * @param username
	 * @return
	 * @throws Exception
	 */
	Integraldetail getpointbyusername(String username)throws Exception;
	/**
	 * <p>Description: 
	 * <li> 用户所有积分明细条数
	 * <li> </p>   
	 * @param username
	 * @return
	 */
	int countbyusername(String username);
	/**
	 * Returns the given order number if a detail row carries it, otherwise null.
	 */
	String ordernum(String ordernum);
	/**
	 * Today's check-in detail for the user, or null if there is none.
	 */
	Integraldetail getpoint(String username)throws Exception;
	List<Object[]> listdegreepointchange(String recordTime);
	/**
	 * <p>Description: 当天积分合计，blogstate=1是发布，2是评论</p>   
	 * @param username
	 * @param blogstate
	 * @return
	 */
	int sumnoticepointbyday(String username,int blogstate)throws Exception;
}
