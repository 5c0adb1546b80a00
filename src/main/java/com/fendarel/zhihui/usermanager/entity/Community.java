/*
 * Serializable bean for a full community row; AppCommunity and CommunityInit carry only its id and
 * name. Each field has a plain getter and setter, and the class keeps no rule between them.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;

/**小区
 */
public class Community implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so it reads null until set.
	 */
	private Integer communityid;
	private String communityName;
	/**
	 * address, hom_link and com_link are plain strings with no format checks here.
	 */
	private String address;
	private String hom_link;
	private String com_link;

	public Community() {
	}

	public Integer getCommunityid() {
		return communityid;
	}

	public void setCommunityid(Integer communityid) {
		this.communityid = communityid;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getHom_link() {
		return hom_link;
	}

	public void setHom_link(String hom_link) {
		this.hom_link = hom_link;
	}

	public String getCom_link() {
		return com_link;
	}

	public void setCom_link(String com_link) {
		this.com_link = com_link;
	}

}
