/*
 * Links one Userinfo to one Community as a serializable shop record with an Integer id. The string
 * constants are dotted property paths into those two associations, for use as filter keys; several
 * carry the same value under two names, such as USERINFO_USERNAME and CS_USERNAME.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;

public class CommunityShop implements Serializable{

	
	private static final long serialVersionUID = 1L;
	private Integer id;
	private Community community;
	private Userinfo userinfo;
	
	
	public static final String USERINFO_USERNAME = "userinfo.username";
	public static final String USERINFO_NICKNAME = "userinfo.nickname";
	/**
	 * Same path as CS_COMMUNITY.
	 */
	public static final String COMMUNITY_COMMUNITYID = "community.communityid";
	/**
	 * 商铺管理过滤条件
	 */
	//小区
	public static final String CS_COMMUNITY = "community.communityid";
	//userinfo.username
	public static final String CS_USERNAME = "userinfo.username";
	//userinfo.building
	public static final String CS_BUILDING = "userinfo.building";
	//userinfo.unit
	public static final String CS_UNIT = "userinfo.unit";
	//userinfo.layer
	public static final String CS_LAYER = "userinfo.layer";
	//userinfo.room
	public static final String CS_ROOM = "userinfo.room";
	//userinfo.userroles
	public static final String CS_ROLES = "userinfo.userroles";
	//userinfo.state
	public static final String CS_STATE = "userinfo.state";
	
	public CommunityShop() {
	}
	
	/**
	 * Leaves id null, so it is filled in later through setId.
	 */
	public CommunityShop( Community community, Userinfo userinfo) {
		super();
		this.community = community;
		this.userinfo = userinfo;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Community getCommunity() {
		return community;
	}

	public void setCommunity(Community community) {
		this.community = community;
	}

	public Userinfo getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}
	
}
