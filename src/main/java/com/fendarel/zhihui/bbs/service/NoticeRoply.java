/*
 * Declares one operation that attaches a Roply to the notice with the given id.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Roply;

public interface NoticeRoply {
	public void addRoply (int noticeId, Roply roply);
}
