/*
 * Classifies the given user against the Userinfo stored under the session key "userinfo": 1 when
 * the usernames match, 2 when the given username equals that session user's father username,
 * otherwise 0.
 */
package com.fendarel.zhihui.usermanager.verify;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.Map;

/**
 * 验证是否为本人或上级
 * 1（本人）2（上级）0（非法用户）
 */
public class BooUser {

	public Integer booUser(Userinfo userinfo,Map<String,Object> s){
		Userinfo u=(Userinfo) s.get("userinfo");
		if(userinfo.getUsername().equals(u.getUsername())){
			return 1;
		}
		// Checked only after the same-user test fails, so a user who is also listed as their own
		// father still gets 1.
		if(u.getFatherUsername().equals(userinfo.getUsername())){
			return 2;
		}
		return 0;
	}
}
