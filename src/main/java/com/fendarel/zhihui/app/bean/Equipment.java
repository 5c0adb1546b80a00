/*
 * Serializable bean for one device a user has signed in from, linking the device's own id string
 * to the user record and its latest use.
 */
package com.fendarel.zhihui.app.bean;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.io.Serializable;
import java.util.Date;

/**
 * A device a user has signed in from, the target of push messages. lastTime is its latest use.
 */
public class Equipment implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * The device's own identifier string, separate from the numeric row id.
	 */
	private String equipmentId;
	private Userinfo userinfo;
	/**
	 * A java.util.Date; it holds whatever time the caller last set.
	 */
	private Date lastTime;

	public Equipment() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getEquipmentId() {
		return equipmentId;
	}

	public void setEquipmentId(String equipmentId) {
		this.equipmentId = equipmentId;
	}

	public Userinfo getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}

	public Date getLastTime() {
		return lastTime;
	}

	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}

}
