/*
 * Declares storage for bet records: adding one stamped with the current time, finding by time
 * window and user, updating, and listing a window's bets whose add flag is false.
 */
package com.fendarel.zhihui.integral.dao;

import com.fendarel.zhihui.integral.entity.Bet;

import java.util.List;

public interface BetDao {
	void add(String username, String bet_type, boolean is_add, int bet_integral);
	Bet findinfo(String bet_time,String username,String bet_before);
	void update(Bet bet);
	List<Bet> findbybet_time(String bet_time,String bet_before);
}
