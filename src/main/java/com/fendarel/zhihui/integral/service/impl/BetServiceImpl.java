/*
 * Thin layer over BetDao, set through setBetDao before any call. add, findbybet_time and findinfo
 * catch any exception, print it and return false or null, while update lets exceptions through.
 */
package com.fendarel.zhihui.integral.service.impl;

import com.fendarel.zhihui.integral.dao.BetDao;
import com.fendarel.zhihui.integral.entity.Bet;
import com.fendarel.zhihui.integral.service.BetService;

import java.util.List;

public class BetServiceImpl implements BetService{
private BetDao betDao;

	public BetDao getBetDao() {
	return betDao;
}

public void setBetDao(BetDao betDao) {
	this.betDao = betDao;
}

	@Override
	public boolean add(String username, String bet_type, boolean is_add,
			int bet_integral) {
		boolean boo=true;
		try {
			betDao.add(username, bet_type, is_add, bet_integral);
		} catch (Exception e) {
			e.printStackTrace();
			boo=false;
		}
		return boo;
	}

	@Override
	public List<Bet> findbybet_time(String bet_time, String bet_before) {
		try {
			return betDao.findbybet_time(bet_time, bet_before);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null here means the DAO threw, so callers must check for it before iterating.
		return null;
	}

	@Override
	public Bet findinfo(String bet_time, String username, String bet_before) {
		try {
			return betDao.findinfo(bet_time, username, bet_before);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void update(Bet bet) {
		// There is no try block here, so a DAO exception reaches the caller.
		betDao.update(bet);
	}

}
