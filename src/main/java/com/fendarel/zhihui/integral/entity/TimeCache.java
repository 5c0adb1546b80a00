/*
 * Holds one user's last coin time and whether another coin is allowed; result stays false until
 * set.
 */
package com.fendarel.zhihui.integral.entity;

import java.util.Date;

//一个用户的投币时间与是否可再投
public class TimeCache {
	private Date time;
	private boolean result;

	public void setTime(Date time) {
		this.time = time;
	}

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}
}
