/*
 * Registers accounts by role after checking that the username is free, stores them through the
 * injected UserinfoDao and reports the outcome in a BaseResponse. Role 1 needs a fully numeric
 * address and refuses an address that already has an activated owner. It then expands into one
 * account per resident. Other nonzero roles store the single given account with an optional
 * address and a nickname built from the community name. yz is the digit check used for the role 1
 * address fields.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.Userroles;
import com.fendarel.zhihui.usermanager.service.AddOneUserinfoService;
import com.fendarel.zhihui.usermanager.service.ExpirationTimeService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddOneUserinfoServiceImpl implements AddOneUserinfoService {

	/**
	 * addYwh declares its own local response, so this shared field is only what addOneUserinfo
	 * returns.
	 */
	BaseResponse baseResponse = new BaseResponse();
	private UserinfoDao userinfoDao;

	@Override
	public BaseResponse addYwh(Userinfo userinfo, Community community, int rolesId, Building building) {
		BaseResponse baseResponse = new BaseResponse();
		if (userinfoDao.findUserinfoByUsername(userinfo.getUsername()) == null) {
			if (rolesId == 0) {
				baseResponse.setResult(false);
				baseResponse.setResponseValue("对不起请输入用户类型");
				return baseResponse;
			} else if (rolesId == 1) {
				// Every address field must be non-blank digits. A null building or a value like 3a
				// fails here, before any lookup or parsing.
				if (building == null || !yz(building.getBuildingNum()) || !yz(building.getLayer())
						|| !yz(building.getPeople()) || !yz(building.getRoom()) || !yz(building.getUnit())) {
					baseResponse.setResult(false);
					baseResponse.setResponseValue("对不起请输入用户地址");
					return baseResponse;
				}

				// 查询小区中是否有该激活的房子
				if (userinfoDao.findActivateOwnerByBuilding(building, community) != null) {
					baseResponse.setResult(false);
					baseResponse.setResponseValue("对不起该地址已存在");
					return baseResponse;
				}

				ExpirationTimeService expirationTimeService = new ExpirationTimeServiceImpl();
				List<Userinfo> users = new ArrayList<>();
				String username = userinfo.getUsername();
				// Creates getPeople() accounts that share the password, contact and address data.
				// With username a and 3 people, the accounts are a, a1 and a2. A people count of 0
				// passes an empty list to addUsers.
				for (int i = 0; i < Integer.parseInt(building.getPeople()); i++) {
					Userinfo jm = new Userinfo();
					jm.setPassword(userinfo.getPassword());
					jm.setIdcard(userinfo.getIdcard());
					jm.setRealName(userinfo.getRealName());
					jm.setPhone(userinfo.getPhone());
					jm.setBuilding(Integer.parseInt(building.getBuildingNum()));
					jm.setUnit(Integer.parseInt(building.getUnit()));
					jm.setLayer(Integer.parseInt(building.getLayer()));
					jm.setRoom(Integer.parseInt(building.getRoom()));
					jm.setCommunity(community);
					jm.setState(Integer.parseInt("1"));

					jm.setActivationTime(expirationTimeService.getNowTime());
					jm.setExpirationTime(expirationTimeService.getExpirationTime(userinfo.getTrem(), new Date()));
					Userroles userroles = new Userroles();
					// Only the first account takes the requested role; the others record the first
					// as their father username and get role id 0.
					if (i == 0) {
						jm.setUsername(username);
						jm.setNickname(username);
						userroles.setRolesId(rolesId);
						jm.setUserroles(userroles);
					} else {
						jm.setFatherUsername(username);
						jm.setUsername(username + i);
						jm.setNickname(username + i);
						userroles.setRolesId(Integer.parseInt("0"));
						jm.setUserroles(userroles);
					}
					users.add(jm);
				}
				try {
					// All resident accounts go to the DAO in one addUsers call, and any exception
					// becomes a failed response instead of propagating.
					userinfoDao.addUsers(users);
					baseResponse.setResult(true);
					baseResponse.setResponseValue("添加成功");
				} catch (Exception e) {
					System.out.println(e);
					baseResponse.setResult(false);
					baseResponse.setResponseValue("对不起系统异常");
				}

			} else {
				// In this branch the address is copied only when all five fields are non-blank.
				// The fields are not run through yz, so parseInt receives whatever non-blank text
				// was given.
				if (building != null && !"".equals(building.getBuildingNum().trim())
						&& !"".equals(building.getLayer().trim()) && !"".equals(building.getPeople().trim())
						&& !"".equals(building.getRoom().trim()) && !"".equals(building.getUnit().trim())) {
					userinfo.setBuilding(Integer.parseInt(building.getBuildingNum()));
					userinfo.setUnit(Integer.parseInt(building.getUnit()));
					userinfo.setLayer(Integer.parseInt(building.getLayer()));
					userinfo.setRoom(Integer.parseInt(building.getRoom()));
				}
				userinfo.setState(Integer.parseInt("1"));
				Userroles userroles = new Userroles();
				userroles.setRolesId(rolesId);
				userinfo.setUserroles(userroles);
				ExpirationTimeService expirationTimeService = new ExpirationTimeServiceImpl();
				userinfo.setActivationTime(expirationTimeService.getNowTime());
				userinfo.setExpirationTime(expirationTimeService.getExpirationTime(userinfo.getTrem(), new Date()));
				userinfo.setCommunity(community);
				// Role 2 gets the community name with the 物业 suffix; every other role in this
				// branch gets the 业委会 suffix.
				if (rolesId == Integer.parseInt("2")) {
					userinfo.setNickname(community.getCommunityName() + "物业");
				} else {
					userinfo.setNickname(community.getCommunityName() + "业委会");
				}

				try {
					userinfoDao.add(userinfo);

					baseResponse.setResult(true);
					baseResponse.setResponseValue("添加成功");
				} catch (Exception e) {
					System.out.println(e);
					baseResponse.setResult(false);
					baseResponse.setResponseValue("对不起系统异常");
				}
			}
		} else {
			System.out.println("addYwh......3");
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起该用户名已存在");
		}

		return baseResponse;
	}

	@Override
	public BaseResponse addOneUserinfo(Userinfo userinfo, Community community) {
		return baseResponse;
	}

	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}

	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}

	@Override
	public boolean yz(String str) {
		// Blank or whitespace-only input is rejected first, which matters because [0-9]* also
		// matches an empty string. The pattern runs on the untrimmed text, so 12 passes while "
		// 12" and 1a fail.
		if (!"".equals(str.trim())) {
			Pattern pattern = Pattern.compile("[0-9]*");
			Matcher matcher = pattern.matcher(str);
			return matcher.matches();
		} else {
			return false;
		}
	}

}
