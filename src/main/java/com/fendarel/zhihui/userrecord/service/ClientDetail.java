/*
 * Holds one client's name, the AP it is on, its addresses, login count, state and time, all as
 * strings. It also holds the community, set through ConfigC as on Ap and OnlineRecord.
 */
package com.fendarel.zhihui.userrecord.service;

import com.fendarel.zhihui.userrecord.service.impl.ConfigC;

/**
 * 终端详情：连在某个AP上的一个客户端
 */
public class ClientDetail implements ConfigC {
	private String name;
	private String ap;
	private String mac;
	private String ip;
	/**
	 * A count held as text, so summing or sorting needs Integer.parseInt first; as strings, "10"
	 * sorts before "9".
	 */
	private String logincounts;
	private String state;
	private String time;
	private String comminity;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAp() {
		return ap;
	}

	public void setAp(String ap) {
		this.ap = ap;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getLogincounts() {
		return logincounts;
	}

	public void setLogincounts(String logincounts) {
		this.logincounts = logincounts;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getComminity() {
		return comminity;
	}

	public void setComminity(String comminity) {
		this.comminity = comminity;
	}
}
