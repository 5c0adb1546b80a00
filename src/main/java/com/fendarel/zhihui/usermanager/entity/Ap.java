/*
 * Serializable record of one wireless access point. As a ConfigC it shares setComminity with
 * ClientDetail and OnlineRecord, so code written against ConfigC can put a community name on any
 * of them.
 */
package com.fendarel.zhihui.usermanager.entity;

import com.fendarel.zhihui.userrecord.service.impl.ConfigC;

import java.io.Serializable;

/**无线接入点
 */
public class Ap implements Serializable, ConfigC {

	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so an Ap that has not been given an id reports 0.
	 */
	private int id;
	private String apname;
	private String macaddress;
	private String ip;
	private String address;
	// Online / Offline
	private String state;
	/**
	 * ApDaoImpl's query does not filter on this; it holds whatever setComminity was given.
	 */
	private String comminity;

	public Ap() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getApname() {
		return apname;
	}

	public void setApname(String apname) {
		this.apname = apname;
	}

	public String getMacaddress() {
		return macaddress;
	}

	public void setMacaddress(String macaddress) {
		this.macaddress = macaddress;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getComminity() {
		return comminity;
	}

	@Override
	public void setComminity(String comminity) {
		this.comminity = comminity;
	}

}
