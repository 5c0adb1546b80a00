/*
 * Stores one Community during bulk import and reports success as a boolean.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.usermanager.entity.Community;

/**
 * 批量导入时用于把小区添加到数据库中的接口
 */
public interface AddCommunityService {
	public boolean addCommunity(Community community);
}
