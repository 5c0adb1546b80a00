/*
 * Declares storing a new Notice entity; the method returns nothing.
 */
package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;

public interface NoticeAddDao {
	public void addNotice(Notice notice);
}
