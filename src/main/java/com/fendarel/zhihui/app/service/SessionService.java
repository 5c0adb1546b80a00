package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppSession;

/**
 * 保存并关联AppSession
 * 
 *
 */
public interface SessionService {
	/**
	 * One key serves as either a username or a token.
	 */
	public AppSession getAppSession(String usernameOrToken);
	public boolean saveAppSession(AppSession appSession);
	/**
	 * Binds comminity_id to the session that usernameOrToken finds.
	 */
	public boolean setComminity(String usernameOrToken, int comminity_id);
}
