package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.CommunityInit;

import java.util.List;

/**
 * 小区业务初始化的数据层接口
 */
public interface CommunityInitDao extends BaseDao<CommunityInit>{
	/**
	 * 查找所有小区业务初始化记录，用于添加小区时自动添加初始化表
	 * @return
	 */
	public List<CommunityInit> findAll();
}
