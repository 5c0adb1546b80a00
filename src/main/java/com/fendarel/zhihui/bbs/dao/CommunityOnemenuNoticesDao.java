/*
 * Declares a community's notices under one menu id, paged by a page number alone.
 */
package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;

import java.util.List;

/**
 * 
 * 根据菜单id查询物业发布的公告
 */
public interface CommunityOnemenuNoticesDao {
	public List<Notice> getCommunityNoticesByMenu(int communityId,int menuId,int pageNum);
}
