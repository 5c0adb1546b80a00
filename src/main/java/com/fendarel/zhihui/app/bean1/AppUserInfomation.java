/*
 * App-facing bean for a user's profile, holding only display strings.
 */
package com.fendarel.zhihui.app.bean1;

/**
 * A user's profile as the app shows it.
 */
public class AppUserInfomation {
	/**
	 * Package-private fields, so classes in this package can set them directly.
	 */
	String username;
	String nickeyname;
	String portrait;// 头像
	/**
	 * The community's name rather than its id.
	 */
	String comminityname;
	String address;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNickeyname() {
		return nickeyname;
	}

	public void setNickeyname(String nickeyname) {
		this.nickeyname = nickeyname;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getComminityname() {
		return comminityname;
	}

	public void setComminityname(String comminityname) {
		this.comminityname = comminityname;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
