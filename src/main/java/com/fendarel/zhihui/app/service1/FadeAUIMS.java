/*
 * Reports success for every password and nickname change without storing anything, and returns
 * null for every profile lookup, so callers of getUserInformation must handle a null result.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.AppUserInfomation;

public class FadeAUIMS implements AppUserInfoManagerService {

	@Override
	public boolean modifyPassword(String username, String password) {
		return true;
	}

	@Override
	public boolean modifyNickeyname(String username, String nickeyname) {
		return true;
	}

	@Override
	public AppUserInfomation getUserInformation(String username) {
		return null;
	}

}
