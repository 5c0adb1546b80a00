/*
 * Serializable form bean for an owner activation. It carries the account to activate and its new
 * name, credentials, identity details, two picture maps held as text and a service term.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;

/**激活业主表单
 */
public class ActivateUserBean implements Serializable {

	private static final long serialVersionUID = 1L;
	// 激活后的用户名
	private String username;
	// 待激活的用户名
	private String oldUsername;
	/**
	 * No format checks are made here on these strings; whatever the form sent is stored as it is.
	 */
	private String password;
	private String idCard;
	private String email;
	private String phone;
	private String microcChannel;
	private String realName;
	// 身份认证图片 {k=url,...}
	private String identity;
	// 房屋属性图片 {k=url,...}
	private String houseProperty;
	// 服务期限（月）
	private int trem;

	public ActivateUserBean() {
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getOldUsername() {
		return oldUsername;
	}

	public void setOldUsername(String oldUsername) {
		this.oldUsername = oldUsername;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMicrocChannel() {
		return microcChannel;
	}

	public void setMicrocChannel(String microcChannel) {
		this.microcChannel = microcChannel;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	/**
	 * Returns the raw text; splitting it into key and url pairs is left to the caller.
	 */
	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	/**
	 * The same raw text form as identity.
	 */
	public String getHouseProperty() {
		return houseProperty;
	}

	public void setHouseProperty(String houseProperty) {
		this.houseProperty = houseProperty;
	}

	/**
	 * trem is a primitive int, so a term that was never set reads as 0 rather than null.
	 */
	public int getTrem() {
		return trem;
	}

	public void setTrem(int trem) {
		this.trem = trem;
	}

}
