/*
 * Declares a Notice lookup by community id and an int page number.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;

import java.util.List;

public interface CommunityNotices {
	public List<Notice> getCommunityNotices(int communityId,int page);
}
