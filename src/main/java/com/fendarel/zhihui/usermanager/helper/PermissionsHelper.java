/*
 * Answers role checks for the user stored under the session key "userinfo", read through the
 * Struts action context on each call. Each check compares that user's role id with fixed ids. A
 * single instance is created under a class lock and then reused.
 */
package com.fendarel.zhihui.usermanager.helper;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.Map;

import org.apache.struts2.ServletActionContext;

/**
 * 权限帮助类
 * 
 *
 */
public class PermissionsHelper {

	private PermissionsHelper() {}

	private static PermissionsHelper permissionsHelper = null;

	public static PermissionsHelper getPermissionsHelper() {
		synchronized (PermissionsHelper.class) {
			if (permissionsHelper == null)
				permissionsHelper = new PermissionsHelper();
		}
		return permissionsHelper;
	};

	/**
	 * 有无激活权限
	 * 
	 * @return
	 */
	public boolean activatePermissions() {
		Map<String, Object> session = ServletActionContext.getContext().getSession();
		// 当前用户
		Userinfo userinfo = (Userinfo) session.get("userinfo");
		// Role id 4 or 2 grants activation. The session must already hold a user whose role is
		// set, since the role id is read with no checks.
		if(userinfo.getUserroles().getRolesId()==Integer.parseInt("4")){
			return true;
		}
		if(userinfo.getUserroles().getRolesId()==Integer.parseInt("2")){
			return true;
		}
		return false;
	}
	
	/**
	 * 有无禁用权限
	 * 
	 * @return
	 */
	public boolean disabledPermissions() {
		Map<String, Object> session = ServletActionContext.getContext().getSession();
		// 当前用户
		Userinfo userinfo = (Userinfo) session.get("userinfo");
		// Only role id 4 passes, the same test that isAdmin makes.
		if(userinfo.getUserroles().getRolesId()==Integer.parseInt("4")){
			return true;
		}
		return false;
	}
	/**
	 * 是否管理员
	 * 
	 * @return
	 */
	public boolean isAdmin() {
		Map<String, Object> session = ServletActionContext.getContext().getSession();
		// 当前用户
		Userinfo userinfo = (Userinfo) session.get("userinfo");
		if(userinfo.getUserroles().getRolesId()==Integer.parseInt("4")){
			return true;
		}
		return false;
	}
}
