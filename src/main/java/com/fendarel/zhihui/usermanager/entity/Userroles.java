/*
 * Serializable role row that pairs a numeric rolesId with its name. Nothing here ties a name to a
 * number, so the two are only as consistent as the stored data.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;

/**用户角色：0住户 1业主 2物管 3商铺 4管理员 5业委会 6社区管理员
 */
public class Userroles implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer rolesId;
	private String rolesName;

	public Userroles() {
	}

	public Integer getRolesId() {
		return rolesId;
	}

	public void setRolesId(Integer rolesId) {
		this.rolesId = rolesId;
	}

	public String getRolesName() {
		return rolesName;
	}

	public void setRolesName(String rolesName) {
		this.rolesName = rolesName;
	}

}
