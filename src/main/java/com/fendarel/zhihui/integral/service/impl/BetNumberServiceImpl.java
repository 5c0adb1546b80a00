/*
 * Passes each call to BetNumberDao. Any exception is caught, its stack trace is printed, and the
 * caller gets a failure value instead of an exception.
 */
package com.fendarel.zhihui.integral.service.impl;

import com.fendarel.zhihui.integral.dao.BetNumberDao;
import com.fendarel.zhihui.integral.entity.BetNumber;
import com.fendarel.zhihui.integral.service.BetNumberService;

public class BetNumberServiceImpl implements BetNumberService{
	private BetNumberDao betNumberDao;

	public BetNumberDao getBetNumberDao() {
		return betNumberDao;
	}

	public void setBetNumberDao(BetNumberDao betNumberDao) {
		this.betNumberDao = betNumberDao;
	}

	@Override
	public boolean add(int agree_number, int opposed_number, String bet_time) {
		// Stays true unless the DAO throws, so false only ever means an exception occurred.
		boolean boo=true;
		try {
			betNumberDao.add(agree_number, opposed_number, bet_time);
		} catch (Exception e) {
			e.printStackTrace();
			boo=false;
		}
		return boo;
	}

	@Override
	public BetNumber findByTime(String bet_time) {
		try {
			return betNumberDao.findByTime(bet_time);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		// Callers get null both when the DAO throws and when the DAO itself returns null.
		return null;
	}

}
