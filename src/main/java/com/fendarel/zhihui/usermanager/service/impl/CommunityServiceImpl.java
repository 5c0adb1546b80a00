/*
 * Manages community records through CommunityDao and creates community manager accounts through
 * UserinfoDao. Each outcome is wrapped in a BaseResponse whose result flag marks success and whose
 * value holds either the data or a message. Adding a community checks required fields and name
 * uniqueness first and, after a successful insert, asks InitCommunityService to reload its cached
 * communities. Searches and counts pass DAO results straight through. The two link updates report
 * failures only by printing the stack trace, and updateHomlink also returns false.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.CommunityDao;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.Userroles;
import com.fendarel.zhihui.usermanager.service.CommunityService;
import com.fendarel.zhihui.usermanager.service.ExpirationTimeService;
import com.fendarel.zhihui.usermanager.service.InitCommunityService;

import java.util.ArrayList;
import java.util.List;

public class CommunityServiceImpl implements CommunityService {
	/**
	 * Holds the in-memory community list that add refreshes; injected through its setter like the
	 * two DAOs.
	 */
	private InitCommunityService initcommunityService;
	private CommunityDao communityDao;
	private UserinfoDao userinfoDao;

	public InitCommunityService getInitcommunityService() {
		return initcommunityService;
	}

	public void setInitcommunityService(
			InitCommunityService initcommunityService) {
		this.initcommunityService = initcommunityService;
	}

	/**
	 * 添加新的社区
	 */
	public BaseResponse add(Community community) {
		BaseResponse baseResponse = new BaseResponse();
		// 开始校验
		if (community == null || community.getCommunityName() == null
				|| community.getAddress() == null
				|| communityDao.findByName(community.getCommunityName()).size() != 0) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起您输入的数据有误");
		} else {
			try {
				communityDao.add(community);
				baseResponse.setResult(true);
				baseResponse.setResponseValue("添加成功");
				// 刷新内存
				initcommunityService.updateCommunitys();
			} catch (Exception e) {
				System.err.println(e);
				baseResponse.setResult(false);
				baseResponse.setResponseValue("对不起系统异常");
			}
		}
		return baseResponse;
	}

	/**
	 * 修改社区
	 */
	public BaseResponse update(Community community) {
		BaseResponse baseResponse = new BaseResponse();
		// 开始校验
		if (community == null || community.getCommunityName() == null
				|| community.getAddress() == null) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起您输入的数据有误");
		} else {
			try {
				communityDao.update(community);
				baseResponse.setResult(true);
				baseResponse.setResponseValue("修改成功");
			} catch (Exception e) {
				baseResponse.setResult(false);
				baseResponse.setResponseValue("对不起系统异常");
			}
		}
		return baseResponse;
	}

	/**
	 * 通过id查找社区
	 */
	public BaseResponse searchById(Integer communityId) {
		BaseResponse baseResponse = new BaseResponse();
		// 校验
		if (communityId == null || communityId == 0) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起您输入的数据有误");
		} else {
			try {
				Community community = communityDao.findById(communityId);
				baseResponse.setResult(true);
				baseResponse.setResponseValue(community);
			} catch (Exception e) {
				baseResponse.setResult(false);
				baseResponse.setResponseValue("对不起系统异常");
			}
		}
		return baseResponse;
	}

	/**
	 * 模糊查询社区
	 */
	public BaseResponse searchByName(String communityName, Page page) {
		BaseResponse baseResponse = new BaseResponse();
		List<Community> communities = new ArrayList<Community>();
		try {
			// page must not be null; its current page and page size are handed to the DAO
			// unchanged.
			communities = communityDao.findByName(communityName,
					page.getCurrentPage(), page.getPageSize());
			baseResponse.setResult(true);
			baseResponse.setResponseValue(communities);
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResult(false);
			baseResponse.setResponseValue("系统异常");
		}
		return baseResponse;
	}

	public CommunityDao getCommunityDao() {
		return communityDao;
	}

	public void setCommunityDao(CommunityDao communityDao) {
		this.communityDao = communityDao;
	}

	public BaseResponse addCommunityManager(Userinfo userinfo) {
		BaseResponse baseResponse = new BaseResponse();
		// The given userinfo is changed in place before the insert: state 1, role id 6 and the
		// current time as activation time.
		userinfo.setState(Integer.parseInt("1"));
		Userroles userroles = new Userroles();
		userroles.setRolesId(Integer.parseInt("6"));
		userinfo.setUserroles(userroles);
		// The time source is created directly here, not injected.
		ExpirationTimeService expirationTimeService = new ExpirationTimeServiceImpl();
		userinfo.setActivationTime(expirationTimeService.getNowTime());
		try {
			userinfoDao.add(userinfo);
			baseResponse.setResult(true);
			baseResponse.setResponseValue("添加成功");
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResult(false);
			baseResponse.setResponseValue("系统异常");
		}
		return baseResponse;
	}

	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}

	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}

	public BaseResponse getTotleCommunity(String communityName) {
		BaseResponse baseResponse = new BaseResponse();
		try {
			// The count for the given name filter is returned as the response value.
			Integer totle = communityDao.getCommunityTotle(communityName);
			baseResponse.setResult(true);
			baseResponse.setResponseValue(totle);
		} catch (Exception e) {
			System.out.println(e.toString());
			baseResponse.setResult(false);
			baseResponse.setResponseValue("系统异常");
		}
		return baseResponse;
	}

	@Override
	public void updateComlink(String com_link,int communityId) {
		try {
			// The DAO takes the id first and the link second; any exception is only printed, so
			// the caller never learns of a failure.
			communityDao.updateComlink(communityId, com_link);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean updateHomlink(String hom_link,int communityId) {
		// blag stays true unless the DAO throws.
		boolean blag = true;
		try {
			communityDao.updateHomlink(communityId, hom_link);
		} catch (Exception e) {
			blag = false;
			e.printStackTrace();
		}
		return blag;
	}

}
