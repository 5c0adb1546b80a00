/*
 * Declares lookups by notice id for a single Notice and for its list of Roply objects.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;

import java.util.List;

public interface NoticeDetail {
	public Notice getNoticeByID(int noticeId);
	public List<Roply> getNoticeRoplys(int noticeId);
}
