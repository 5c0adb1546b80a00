/*
 * Userwifilog data access built on BaseDao, adding a name-filtered paged query and count.
 */
package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.Userwifilog;

import java.util.List;

/**
 * 获取wifi认证日志信息
 */
public interface UserwifilogDao extends BaseDao<Userwifilog>{

	/**
	 * 根据名称分页返回wifi认证日志数据方法
	 * @param name,beginPageIndex
	 * @return List<Userwifilog>
	 */
	public List<Userwifilog> queryAllByPagination(String name, int beginPageIndex);
	/**
	 * Takes the same name argument as the paged queryAllByPagination above, so the two give a page
	 * and its total.
	 */
	public int findCountBySqlAndName(String name);

}
