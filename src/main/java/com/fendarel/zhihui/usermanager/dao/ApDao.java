/*
 * Pages through Ap records for one community, given a starting page index and a page size.
 */
package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.Ap;

import java.util.List;

public interface ApDao {

	/**
	 * 查询所有Ap：方法
	 * @param int beginPageIndex
	 * @param int pageSize
	 * @param int communityId
	 * @return List<Ap>
	 */
	List<Ap> ListAp(int beginPageIndex, int pageSize, int communityId);
	
	
}
