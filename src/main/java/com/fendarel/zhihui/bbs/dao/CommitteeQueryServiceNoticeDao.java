package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

/**
 * Each list query has a count query that takes the same filters without the Page. Paging totals
 * therefore use the same criteria as the list.
 */
public interface CommitteeQueryServiceNoticeDao {

	/**
	 * 查询居委会发布的公告
	 * @param committeeId 
	 */
	public List<Notice> noticelistByCommitteeQuery(int committeeId,Page page);
	
	/**
	 * 总条数
	 * @param committeeId
	 */
	public int totleCount(int committeeId);
	
	/**
	 * 搜索居委会通知
	 * @param committeeId
	 * @param page
	 * @param title
	 * @param content
	 * @param publisher
	 * @param begin
	 * @param end
	 * @param state
	 */
	public List<Notice> searchServiceNotices(int committeeId, Page page,String title, 
			String content, String publisher, String begin, String end,String state);
	

	/**
	 * 搜索总行数
	 * @param committeeId
	 * @param title
	 * @param content
	 * @param publisher
	 * @param begin
	 * @param end
	 * @param state
	 */
	public int totleCountBySearch(int committeeId, String title,
			String content, String publisher, String begin, String end, String state);
}
