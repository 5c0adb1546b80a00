/*
 * Loads Pushmessage rows either by community with a serial number and a count, or page by page for
 * a community and username.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.Pushmessage;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

import java.util.List;

public interface PushMessageDao extends BaseDao<Pushmessage> {
	// 查询某个小区的消息
	public List<Pushmessage> loadMessageByComminity(int communityId,
			Long serialNum, int num);

	// APP推送消息列表
	public List<Pushmessage> loadPushMessage(int communityId, String username,
			int pageNo);

}
