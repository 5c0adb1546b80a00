/*
 * Supplies the current time, and an expiry date a given number of months after an activation time.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.service.ExpirationTimeService;

import java.util.Calendar;
import java.util.Date;

public class ExpirationTimeServiceImpl implements ExpirationTimeService {

	@Override
	public Date getNowTime() {
		return new Date();
	}

	/**
	 * trem is a number of months; a negative trem gives a date before activationtime.
	 */
	@Override
	public Date getExpirationTime(int trem, Date activationtime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(activationtime);
		// Calendar clamps to the end of the month, so a day 31 plus one month lands on the next
		// month's last day when that month is shorter.
		calendar.add(Calendar.MONTH, trem);
		return calendar.getTime();
	}

}
