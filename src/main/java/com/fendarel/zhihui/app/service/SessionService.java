package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppSession;

/**
 * 保存并关联AppSession
 * 
 *
 */
public interface SessionService {
	/**
	 * Looks the session up by its token.
	 */
	public AppSession getAppSession(String token);
	public boolean saveAppSession(AppSession appSession);
	/**
	 * Binds comminity_id to the session that token finds.
	 */
	public boolean setComminity(String token, int comminity_id);
}
