package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.Userbslog;

import java.util.List;

/**
 * 获取宽带认证信息
 */
public interface UserbslogDao extends BaseDao<Userbslog>{

	/**
	 * 根据小区返回宽带日志记录数方法
	 * @param isseCommunity
	 * @return int
	 */
	public int findCountBySqlAndName(String isseCommunity);
	public List<Userbslog> queryAllByPagination(String isseCommunity,int beginPageIndex);
}
