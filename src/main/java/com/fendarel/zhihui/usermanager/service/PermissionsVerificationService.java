/*
 * Boolean permission checks on a username alone, or on a username against a given father Userinfo.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

/**
 * 权限验证
 */
public interface PermissionsVerificationService {
	public boolean permissionsVerification(String username);
	
	public boolean permissionsVerificationByOwners(Userinfo fatherUser, String username);
}
