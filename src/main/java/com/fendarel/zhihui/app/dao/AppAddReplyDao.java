/*
 * Adds an AppReply to a notice id, returning a boolean; extends nothing.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.AppReply;

public interface AppAddReplyDao {

	public boolean addReply(AppReply appreply, int noticeid);
}
