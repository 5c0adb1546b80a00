package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppComminityMessage;
import com.fendarel.zhihui.app.bean.AppPushMessage;

import java.util.List;

/**
 * 处理应用持久化功能接口
 */
public interface AppMessageService {
	public boolean saveMessage(AppComminityMessage appComminityMessage);
	/**
	 * Community messages are filtered by timestamp and appMessageRequire.
	 */
	public List<AppComminityMessage> loadMessageByComminity(int comminityId, long timestamp, int appMessageRequire); 
	
	public boolean savePushMessage(AppPushMessage appPushMessage);
	/**
	 * Push messages are looked up by community and username together.
	 */
	public List<AppPushMessage> loadPushMessage(int comminityId,
			String username, int appPushRequire);
}
