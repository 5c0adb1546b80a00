/*
 * Contract for saving the agree and opposed counts of a bet and reading them back by bet time.
 */
package com.fendarel.zhihui.integral.service;

import com.fendarel.zhihui.integral.entity.BetNumber;

public interface BetNumberService {
	public boolean add(int agree_number, int opposed_number,String bet_time);
	public BetNumber findByTime(String bet_time);
	
}
