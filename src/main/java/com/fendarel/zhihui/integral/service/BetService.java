/*
 * Contract for bet points records: adding one, listing or finding records within the window that
 * bet_time and bet_before give, and updating one.
 */
package com.fendarel.zhihui.integral.service;

import com.fendarel.zhihui.integral.entity.Bet;

import java.util.List;

public interface BetService {
	//添加积分记录
	public boolean add(String username,String bet_type,boolean is_add,int bet_integral);
	//查询在对应bet_time时间的所有记录，参数为创建时间
	public List<Bet> findbybet_time(String bet_time,String bet_before);
	//查询对应记录,参数1对应创建时间,参数2对应用户名
	public Bet findinfo(String bet_time,String username,String bet_before);
	//更新记录
	public void update(Bet bet);
}
