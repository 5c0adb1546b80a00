/*
 * Checks for the super administrator by reading the Userinfo stored under "userinfo" in the
 * current Struts session; an empty session gives false.
 */
package com.fendarel.zhihui.usermanager.verify;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.Map;

import org.apache.struts2.ServletActionContext;

/**
 * 权限验证
 * 
 */
public class PermissionsVerification {
	
	
	/**
	 * 超级管理员验证
	 * @return true or  false
	 */
	public boolean adminVerfy(){
		Map<String,Object> s = ServletActionContext.getContext().getSession();
		Userinfo userinfo=(Userinfo) s.get("userinfo");
		if(userinfo!=null){
			// The only accepted role id is 4; every other role returns false.
			if(userinfo.getUserroles().getRolesId().equals(Integer.parseInt("4"))){
				return true;
			}
		}
		return false;
	}
	
}
