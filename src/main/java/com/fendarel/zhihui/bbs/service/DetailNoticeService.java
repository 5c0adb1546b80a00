/*
 * Declares three lookups keyed by notice id: the Notice itself, its NoticeCommunity records and a
 * list of image URL strings.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;

import java.util.List;

public interface DetailNoticeService {
	
	public Notice getNotice(int noticeId);

	public List<NoticeCommunity> shopCommunities(int noticeId);

	public List<String> imageUrls(int noticeId);
}
