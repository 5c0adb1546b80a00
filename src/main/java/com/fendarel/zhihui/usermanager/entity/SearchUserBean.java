/*
 * Serializable bag of optional user search criteria. Every numeric criterion is boxed, so an unset
 * one can be told apart from 0.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;

/**用户检索条件，为null的条件不参与检索
 */
public class SearchUserBean implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * A String, so an empty string is a value of its own and not the same as null.
	 */
	private String username;
	private Integer communityId;
	/**
	 * Integers here, whereas Building keeps the same parts as strings, so a Building's values must
	 * be parsed before they can serve as criteria.
	 */
	private Integer buildingNum;
	private Integer unit;
	private Integer layer;
	private Integer room;
	private Integer state;
	/**
	 * Carries a whole Userroles object, not just a role id.
	 */
	private Userroles userroles;

	public SearchUserBean() {
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Integer getCommunityId() {
		return communityId;
	}

	public void setCommunityId(Integer communityId) {
		this.communityId = communityId;
	}

	public Integer getBuildingNum() {
		return buildingNum;
	}

	public void setBuildingNum(Integer buildingNum) {
		this.buildingNum = buildingNum;
	}

	public Integer getUnit() {
		return unit;
	}

	public void setUnit(Integer unit) {
		this.unit = unit;
	}

	public Integer getLayer() {
		return layer;
	}

	public void setLayer(Integer layer) {
		this.layer = layer;
	}

	public Integer getRoom() {
		return room;
	}

	public void setRoom(Integer room) {
		this.room = room;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Userroles getUserroles() {
		return userroles;
	}

	public void setUserroles(Userroles userroles) {
		this.userroles = userroles;
	}

}
