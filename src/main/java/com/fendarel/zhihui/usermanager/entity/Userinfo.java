/*
 * Holds one user's login, identity, contact and home-address data, plus links to a community, a
 * role, equipment and shops, as a serializable bean with plain getters and setters. The string
 * constants give property names, two of them dotted paths into the role and the community, so
 * callers can name fields by constant instead of by a literal. PEOPLENUM is a separate default
 * count. No method checks or converts a value: each setter stores exactly what it is given,
 * including null.
 */
package com.fendarel.zhihui.usermanager.entity;

import com.fendarel.zhihui.app.bean.Equipment;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**用户
 */
public class Userinfo implements Serializable {

	/**
	 * Fixed version number for Java serialization; a serialized user reads back only while this
	 * value stays the same, so changing it makes earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;
	private String username;
	private Community community;
	private Userroles userroles;
	private String password;
	private String nickname;
	private String realName;
	private String idcard;
	private String phone;
	private String fatherUsername;
	/**
	 * Kept as an Integer, so it is null when no state was given, as after the no-argument
	 * constructor.
	 */
	private Integer state;
	private Date activationTime;
	private Date disableTime;
	private String email;
	private Integer communitypart;
	/**
	 * Address parts are Integer, so a part that was never set reads as null rather than 0.
	 */
	private Integer building;
	private Integer unit;
	private Integer layer;
	private Integer room;
	private String microcChannel;
	private Date expirationTime;
	private String shopAddress;
	/**
	 * Starts as an empty set, so getEquipments gives a usable set on a new user until
	 * setEquipments replaces it. The same holds for communityShops below, which starts as an empty
	 * raw set.
	 */
	private Set<Equipment> equipments=new HashSet<Equipment>();
	
	// 商家
	private Set communityShops = new HashSet(0);
	// 推荐规则
	private Integer trem;
	// 用户身份
	private String identity;
	// 房屋属性
	private String houseProperty;
	//头像
	private String portrait;
	//账号密钥
	private String accountSecret;
	
	public String getAccountSecret() {
		return accountSecret;
	}

	public void setAccountSecret(String accountSecret) {
		this.accountSecret = accountSecret;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	/**
	 * 属性
	 */
	public static final String ACTIVATIONTIME = "activationTime";
	public static final String DISABLETIME = "disableTime";
	public static final String EXPIRATIONTIME = "expirationTime";
	public static final String USERNAME = "username";
	public static final String NICKNAME = "nickname";
	public static final String STATE = "state";
	public static final String COMMUNITYPART = "communitypart";
	public static final String BUILDING = "building";
	public static final String LAYER = "layer";
	public static final String ROOM = "room";
	public static final String UNIT = "unit";
	/**
	 * Dotted path to the rolesId of the linked Userroles, while USERROLES names the link itself.
	 */
	public static final String USERROLESID = "userroles.rolesId";
	public static final String USERROLES = "userroles";
	public static final String FATHERUSERNAME = "fatherUsername";
	/**
	 * Dotted path to the communityid of the linked Community.
	 */
	public static final String COMMUNITY_COMMUNITYID = "community.communityid";
	/**
	 * 住房信息中城市房屋存储住房人数的默认值
	 */
	public static final int PEOPLENUM = 2;

	/**
	 * 默认
	 */
	public Userinfo() {
	}

	/**
	 * 用于登录
	 * 
	 * @param username
	 * @param password
	 */
	public Userinfo(String username, String password, Integer state) {
		// Only username, password and state are set here. Every other field stays null, except the
		// two sets, which keep their empty starting values.
		this.username = username;
		this.password = password;
		this.state = state;
	}

	/**
	 * full constructor
	 * 
	 * @param username
	 * @param community
	 */
	public Userinfo(
		String username,
		Community community,
		String password,
		String nickname,
		String realName,
		String idcard,
		String phone,
		String fatherUsername,
		Integer state,
		Date activationTime,
		Date disableTime,
		String email,
		Integer building,
		Integer unit,
		Integer layer,
		Integer room,
		String microcChannel,
		Date expirationTime,
		Set communityShops) {
		// Sets every argument field but not userroles, communitypart, shopAddress, trem, identity,
		// houseProperty, portrait or accountSecret, which stay null; equipments keeps its empty
		// set.
		this.username = username;
		this.community = community;
		this.password = password;
		this.nickname = nickname;
		this.realName = realName;
		this.idcard = idcard;
		this.phone = phone;
		this.fatherUsername = fatherUsername;
		this.state = state;
		this.activationTime = activationTime;
		this.disableTime = disableTime;
		this.email = email;
		this.building = building;
		this.unit = unit;
		this.layer = layer;
		this.room = room;
		this.microcChannel = microcChannel;
		this.expirationTime = expirationTime;
		// Replaces the empty starting set with the argument, so passing null leaves communityShops
		// null.
		this.communityShops = communityShops;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Community getCommunity() {
		return this.community;
	}

	public void setCommunity(Community community) {
		this.community = community;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNickname() {
		return this.nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getRealName() {
		return this.realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getIdcard() {
		return this.idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getPhone() {
		return this.phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFatherUsername() {
		return this.fatherUsername;
	}

	public void setFatherUsername(String fatherUsername) {
		this.fatherUsername = fatherUsername;
	}

	public Integer getState() {
		return this.state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Date getActivationTime() {
		return this.activationTime;
	}

	public void setActivationTime(Date activationTime) {
		this.activationTime = activationTime;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getHouseProperty() {
		return houseProperty;
	}

	public void setHouseProperty(String houseProperty) {
		this.houseProperty = houseProperty;
	}

	public Date getDisableTime() {
		return this.disableTime;
	}

	public void setDisableTime(Date disableTime) {
		this.disableTime = disableTime;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getBuilding() {
		return this.building;
	}

	public void setBuilding(Integer building) {
		this.building = building;
	}

	public Integer getUnit() {
		return this.unit;
	}

	public void setUnit(Integer unit) {
		this.unit = unit;
	}

	public Integer getLayer() {
		return this.layer;
	}

	public void setLayer(Integer layer) {
		this.layer = layer;
	}

	public Integer getRoom() {
		return this.room;
	}

	public void setRoom(Integer room) {
		this.room = room;
	}

	public String getMicrocChannel() {
		return this.microcChannel;
	}

	public void setMicrocChannel(String microcChannel) {
		this.microcChannel = microcChannel;
	}

	public Date getExpirationTime() {
		return this.expirationTime;
	}

	public void setExpirationTime(Date expirationTime) {
		this.expirationTime = expirationTime;
	}

	public Set getCommunityShops() {
		// Returns the raw Set with no element type, so callers must cast each element themselves.
		return communityShops;
	}

	public void setCommunityShops(Set communityShops) {
		this.communityShops = communityShops;
	}

	public Integer getTrem() {
		return trem;
	}

	public void setTrem(Integer trem) {
		this.trem = trem;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public Userroles getUserroles() {
		return userroles;
	}

	public void setUserroles(Userroles userroles) {
		this.userroles = userroles;
	}

	public Set<Equipment> getEquipments() {
		// Returns the set held in the field, not a copy, so adding to it changes this user's
		// equipment.
		return equipments;
	}

	public void setEquipments(Set<Equipment> equipments) {
		// Stores the given set as is; after setEquipments(null), getEquipments returns null.
		this.equipments = equipments;
	}

	public Integer getCommunitypart() {
		return communitypart;
	}

	public void setCommunitypart(Integer communitypart) {
		this.communitypart = communitypart;
	}
	
	
}
