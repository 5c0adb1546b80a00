/*
 * Looks up an AppUserinfo by username and writes changes back to one.
 */
package com.fendarel.zhihui.usermanager.app.dao;

import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;

public interface AppUserinfoDao {
	
	AppUserinfo findByUsername(String username);

	void setUserinfoPoint(AppUserinfo applyUserinfo);
}
