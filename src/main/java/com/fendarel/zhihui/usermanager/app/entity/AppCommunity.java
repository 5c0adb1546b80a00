/*
 * Serializable bean with a fixed serialVersionUID, so serialized copies stay readable as long as
 * its two fields keep their names and types.
 */
package com.fendarel.zhihui.usermanager.app.entity;

import java.io.Serializable;

/**
 * The app's view of a row of community: its id and name.
 */
public class AppCommunity implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so it reads null until an id is set.
	 */
	private Integer communityid;
	private String communityName;

	public AppCommunity() {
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

}
