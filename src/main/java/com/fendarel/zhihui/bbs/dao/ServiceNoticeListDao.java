/*
 * Declares paged lists of committee notices and their totals, chosen by a user type and an id, in
 * a plain form and an advanced-search form. Each list method has a count partner that takes the
 * same filters without the Page, so callers can fill in a page's total.
 */
package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

public interface ServiceNoticeListDao {

	/**
	 * 根据用户类型获取居委会发布公告列表
	 * @param type
	 * @param page
	 * @param id
	 */
	public List<Notice> GetserviceNoticesByTypeId(int type, Page page, int id);
	/**
	 * 根据用户类型获取查询总公告条数
	 * @param type
	 * @param id
	 * (用户社区或居委会id)
	 */
	public int getTotleCount(int type,int id);
	
	/**
	 * 根据高级搜索条件和用户类型获取居委会发布公告列表
	 */
	public List<Notice> getServiceNoticesByAdvancedSearch(int type, Page page,
			int id, String undeal, String dealing, String dealed,
			String username, Notice notice);
	
	/**
	 * 根据高级搜索条件获取居委会发布公告总条数
	 */
	public int getTotleCountByAdvancedSearch(int type, int id, String undeal,
			String dealing, String dealed, String username, Notice notice);
}
