/*
 * Declares loading a notice by id and the list of Roply records under that id.
 */
package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;

import java.util.List;

public interface NoticeDetailDao {
	public Notice getNoticeByID(int id);
	public List<Roply> getNoticeRoplys(int id);
}
