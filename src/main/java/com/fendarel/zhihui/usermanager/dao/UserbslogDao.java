/*
 * Userbslog data access built on BaseDao, adding a count and a paged query filtered by username.
 */
package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.Userbslog;

import java.util.List;

/**
 * 获取宽带认证信息
 */
public interface UserbslogDao extends BaseDao<Userbslog>{

	/**
	 * 根据小区返回宽带日志记录数方法
	 * @param username
	 * @return int
	 */
	public int findCountBySqlAndName(String username);
	/**
	 * Overloads the inherited queryAllByPagination(int) by adding a username argument.
	 */
	public List<Userbslog> queryAllByPagination(String username,int min);
}
