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
	 * @param dealed
	 * @param dealing
	 * @param undeal
	 * @param help
	 * @param complain
	 * @param Repair
	 */
	public List<Notice> searchServiceNotices(int committeeId, Page page,String dealed, 
			String dealing, String undeal, String help, String complain,String Repair);
	

	/**
	 * 搜索总行数
	 * @param committeeId
	 * @param dealed
	 * @param dealing
	 * @param undeal
	 * @param help
	 * @param complain
	 * @param Repair
	 */
	public int totleCountBySearch(int committeeId, String dealed,
			String dealing, String undeal, String help, String complain, String Repair);
}
