/*
 * Passes user lookups straight to the injected GetUserDao: one finds a user by username, the other
 * by a dwelling's community id, part, building, unit, layer and room.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.dao.GetUserDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.GetUserService;

/**
 * 根据条件获取对应的用户
 */
public class GetUserServiceImpl implements GetUserService {
	private GetUserDao getUserDao;

	public GetUserDao getGetUserDao() {
		return getUserDao;
	}

	public void setGetUserDao(GetUserDao getUserDao) {
		this.getUserDao = getUserDao;
	}
	
	@Override
	public Userinfo getUser(String username) {
		// There is no exception handling here, so DAO failures reach the caller unchanged.
		return 	getUserDao.getUser(username);
	}

	@Override
	public Userinfo getOwnner(String communityId, String communitypart, String build, String unit, String layer,
			String room) {
		return getUserDao.getOwnner(communityId, communitypart, build, unit, layer, room);
	}

}
