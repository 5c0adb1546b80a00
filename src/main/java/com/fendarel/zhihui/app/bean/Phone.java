/*
 * Serializable bean for one service phone number of a community: name, number, icon, listing rank
 * and owning community.
 */
package com.fendarel.zhihui.app.bean;

import com.fendarel.zhihui.usermanager.entity.Community;

import java.io.Serializable;

/**
 * A service phone number of a community. Lower authority is listed first.
 */
public class Phone implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private String name;
	private String phone;
	/**
	 * Integer, so it can be null, and callers must check before comparing it as an int.
	 */
	private Integer authority;
	/**
	 * ComminityTel copies this along with name and phone.
	 */
	private String img;
	/**
	 * The owning community; several Phone rows can share it.
	 */
	private Community community;

	public Phone() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getAuthority() {
		return authority;
	}

	public void setAuthority(Integer authority) {
		this.authority = authority;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public Community getCommunity() {
		return community;
	}

	public void setCommunity(Community community) {
		this.community = community;
	}

}
