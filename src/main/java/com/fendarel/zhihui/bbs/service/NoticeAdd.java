/*
 * Declares one operation that takes a Notice and returns nothing.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;

public interface NoticeAdd {
	public void addNotice(Notice notice);

}
