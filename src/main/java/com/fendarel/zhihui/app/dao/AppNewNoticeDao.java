/*
 * Extends BaseDao for Notice with one query that returns notices for a username.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

import java.util.List;

public interface AppNewNoticeDao extends BaseDao<Notice> {

	public List<Notice> canPublishNotice(String username);
}
