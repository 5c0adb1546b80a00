/*
 * Declares three operations that return a boolean: two take a notice id and one takes a Notice.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;

public interface SetTopNoticeService {
	
	public boolean setTop(int noticeId);

	public boolean addTopImage(int noticeId, String url);
	
	public boolean updateTop(Notice notice);
}
