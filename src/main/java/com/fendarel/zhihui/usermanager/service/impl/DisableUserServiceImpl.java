/*
 * Disables user accounts by marking them with state 3 and the current time as disable time, then
 * persisting them through UserinfoDao. updateUser disables one account and, when that account has
 * role id 1, also every account whose father is that username. updateAllUser hands all of a
 * community's users to the DAO in one call.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.DisableUserService;
import com.fendarel.zhihui.usermanager.service.ExpirationTimeService;

import java.util.ArrayList;
import java.util.List;

public class DisableUserServiceImpl implements DisableUserService {

	private UserinfoDao userinfoDao;
	
	/**
	 * 停用用户
	 */
	public boolean updateUser(String username) {
		Userinfo user = userinfoDao.findUserinfoByUsername(username);
		ExpirationTimeService expirationTimeService = new ExpirationTimeServiceImpl();
		user.setDisableTime(expirationTimeService.getNowTime());
		user.setState(Integer.parseInt("3"));
		List<Userinfo> users = new ArrayList<Userinfo>();
		// Role id 1 is the role that account generation gives the first person of a room; its
		// members are found by fatherUsername and disabled together with it.
		if (user.getUserroles().getRolesId() == Integer.parseInt("1")) {
			users = userinfoDao.findSonByFatherUsername(username);
			if (users != null && users.size() != 0) {
				for (int i = 0, len = users.size(); i < len; i++) {
					users.get(i).setDisableTime(expirationTimeService.getNowTime());
					users.get(i).setState(Integer.parseInt("3"));
				}
				System.out.println(users.get(0).getState());
			}
		}
		// The account itself is appended last, so it is written after its members.
		users.add(user);
		try {
			// Each account is written separately; if one write throws, the earlier ones stay
			// written and false is returned.
			for (Userinfo userinfo : users) {
				userinfoDao.outOfservice_oneUser(userinfo);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 停用整个社区用户
	 */
	public boolean updateAllUser(int communityId) {
		// State and disable time are not set here; the DAO receives the users as loaded.
		List<Userinfo> users = userinfoDao.findUsersByCommunityId(communityId);
		try {
			userinfoDao.outOfservice_communityUsers(users);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}

	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}

}
