/*
 * Declares reading one notice by id together with its linked community records and image URL
 * strings.
 */
package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;

import java.util.List;

/**
 * 公告详情
 */
public interface DetailNoticeDao {
	public Notice getNotice(int noticeId);
	public List<NoticeCommunity> shopCommunities(int noticeId);
	public List<String> imageUrls(int noticeId);
}
