package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.app.bean.Notice;

import java.util.List;

/**
 * 投诉，申请是否处理比率数据层接口
 */
public interface QuerydealedNoticePercentDao {
	/**
	 * 查询投诉公告数据方法
	 * @param int communityId
	 * @return List<Notice>
	 */
	public List<Notice> getComplainNotice(int communityId);
	
	/**
	 * 查询申请公告数据方法
	 * @param int communityId
	 * @return List<Notice>
	 */
	public List<Notice> getSeekhelpNotice(int communityId);
	
	/**
	 * 查询已处理投诉方法
	 * @param int communityId
	 * @return List<Notice>
	 */
	public List<Notice> getDealedComplainCount(int communityId);
	
	/**
	 * 查询已处理申请方法
	 * @param int communityId
	 * @return List<Notice>
	 */
	public List<Notice> getDealedSeekhelpCount(int communityId);
}
