package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.app.bean.Notice;

/**
 * 投诉公告数据层接口
 */
public interface AddNoticeDao {
	/**
	 *抢修抢险数据层添加数据方法
	 * @param Notice
	 */
	public void addNotice(Notice notice);
	
	/**
	 *根据id反馈信息数据层查询方法
	 * @param int id
	 * @return Notice
	 */
	public Notice getNotice(int id);

	/**
	 * 根据id更新notice方法
	 * @param notice
	 */
	public void updNotice(Notice notice) throws Exception;
}
