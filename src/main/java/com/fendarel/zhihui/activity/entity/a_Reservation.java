/*
 * Plain serializable bean for one user's booking of an activity held in a community, with contact
 * details, time and status.
 */
package com.fendarel.zhihui.activity.entity;

import java.io.Serializable;

// 用户的活动预约
public class a_Reservation implements Serializable {
	/**
	 * Integer rather than int, so a booking not yet given an id holds null.
	 */
	private Integer id;
	private activity_community ac;
	private String username;
	private String tel;
	/**
	 * Kept as free text; nothing here checks its format or compares it with the activity's start
	 * and end times.
	 */
	private String appointmentTime;
	private int state; // 0预约 1已确认 2已取消

	public a_Reservation() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public activity_community getAc() {
		return ac;
	}

	public void setAc(activity_community ac) {
		this.ac = ac;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getAppointmentTime() {
		return appointmentTime;
	}

	public void setAppointmentTime(String appointmentTime) {
		this.appointmentTime = appointmentTime;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

}
