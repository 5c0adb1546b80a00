/*
 * Declares a lookup of notices for one community id, paged by page number.
 */
package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;

import java.util.List;

/**
 * 查询物业发布的所有公告
 */
public interface CommunityNoticesDao {
	public List<Notice> getCommunityNotices(int communityId,int pageNum);
}
