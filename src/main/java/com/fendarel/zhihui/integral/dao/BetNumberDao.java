/*
 * Stores a pair of numbers with a time string and finds a pair by time.
 */
package com.fendarel.zhihui.integral.dao;

import com.fendarel.zhihui.integral.entity.BetNumber;

public interface BetNumberDao {
	void add(int number1, int number2, String time);
	BetNumber findByTime(String time);
}
