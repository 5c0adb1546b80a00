/*
 * Contract for reading points data: paged user lists, each user's detail records with their
 * counts, one user's info, and per-record-time groupings returned as untyped Object[] rows.
 */
package com.fendarel.zhihui.integral.service;

import com.fendarel.zhihui.integral.entity.Integraldetail;
import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;

import java.util.List;

public interface Integralservice {
	public List<AppUserinfo> Listappuserinfo(int pageIndex,int pageSize);//根据页码获取记录积分
	public int Pointcount();//获取总记录数
	public List<Integraldetail> Findpointbyusernmae(int pageIndex,int pageSize, String username);//根据用户名获取这个用户的积分列表
	public int Pointcountbyusername(String username);//根据用户名查询总共有多少个积分纪录
	public AppUserinfo Findbyusername(String username);//根据用户名查找个人积分记录
	
	
	public List<Object[]> listpoints(String recordTime);//显示某天积分的分类
	
	public List<Integraldetail> pointlistbyusername(String username,int pageNo);//显示积分所有用户积分详情
	
	public int countbyusername(String username);//用户积分数量
	/**
	 * Like listpoints, this returns untyped Object[] rows for the given record time, so callers
	 * must know each column's position.
	 */
	public List<Object[]> listdegreepointchange(String recordTime);
}
