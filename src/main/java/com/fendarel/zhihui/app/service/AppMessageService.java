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
	 * Returns at most num messages of the community whose serial number is below serialNum.
	 */
	public List<AppComminityMessage> loadMessageByComminity(int comminityId, long serialNum, int num); 
	
	public boolean savePushMessage(AppPushMessage appPushMessage);
	/**
	 * Push messages are looked up by community and username together.
	 */
	public List<AppPushMessage> loadPushMessage(int comminityId,
			String username, int page);
}
