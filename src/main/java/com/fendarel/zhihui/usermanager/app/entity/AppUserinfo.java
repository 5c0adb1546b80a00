/*
 * Serializable bean for a user's login name, password and shopAddress, which also serves as the
 * point value.
 */
package com.fendarel.zhihui.usermanager.app.entity;

import java.io.Serializable;

/**
 * The app's view of a row of userinfo. The point balance is kept in shopAddress as a decimal
 * string, so getPoint reads that same value.
 */
public class AppUserinfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String username;
	private String password;
	private String shopAddress;

	public AppUserinfo() {
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * getShopAddress and getPoint return the same field. There is no setPoint, so the point value
	 * changes only through setShopAddress, and any code that writes an address overwrites the
	 * points.
	 */
	public String getShopAddress() {
		return shopAddress;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public String getPoint() {
		return shopAddress;
	}

}
