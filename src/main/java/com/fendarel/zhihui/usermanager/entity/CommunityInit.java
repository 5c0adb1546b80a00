/*
 * Serializable bean with the same two fields as AppCommunity but a separate type, so neither can
 * be passed where the other is expected.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;

/**小区基本信息，项目启动时加载到内存（只读）
 */
public class CommunityInit implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer communityid;
	private String communityName;

	public CommunityInit() {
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
