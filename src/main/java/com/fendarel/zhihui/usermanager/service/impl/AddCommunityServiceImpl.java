/*
 * Holds a CommunityDao for the community-adding service, supplied through setCommunityDao so a
 * container can wire it in.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.dao.CommunityDao;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.service.AddCommunityService;

public class AddCommunityServiceImpl implements AddCommunityService{

//	手动添加小区信息
	private CommunityDao communityDao;
	@Override
	public boolean addCommunity(Community community) {
		return false;
	}
	public CommunityDao getCommunityDao() {
		return communityDao;
	}
	public void setCommunityDao(CommunityDao communityDao) {
		this.communityDao = communityDao;
	}
	
}
