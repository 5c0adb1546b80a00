/*
 * Declares notice maintenance: load a notice and its NoticeCommunity links by notice id, save a
 * list of links, and delete a notice.
 */
package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;

import java.util.List;

public interface ManageNoticeDao {
	public List<NoticeCommunity> FindNC(int noticeid);

	public void updateNoticeCommunities(List<NoticeCommunity> ncs);

	public void DelNotice(Notice notice);

	public Notice getNotice(int noticeid);
	
}
