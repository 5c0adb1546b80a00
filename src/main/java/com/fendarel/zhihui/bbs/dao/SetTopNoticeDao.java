/*
 * Declares pinning a notice by id, saving a Notice, and attaching a pin image URL.
 */
package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;

public interface SetTopNoticeDao {
	public int setTop(int id);
	public void setTopNoticeDao(Notice notice);
	public void addTopImage(int noticeid,String url);
}
