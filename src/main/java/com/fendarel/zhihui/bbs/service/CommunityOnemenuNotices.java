/*
 * Declares a Notice lookup by community id, menu id and an int page number.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;

import java.util.List;

public interface CommunityOnemenuNotices {
	
	public List<Notice> getCommunityNoticesByMenu(int communityId,int menuId,int page);
}
