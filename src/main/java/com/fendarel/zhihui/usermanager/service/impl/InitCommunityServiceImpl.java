/*
 * Keeps the static Communitys holder filled with the records from CommunityInitDao.findAll.
 * getCommunity loads them only while the holder is still null, and updateCommunitys always reloads
 * them. Both methods lock on this service instance, so on one instance they cannot interleave.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.dao.CommunityInitDao;
import com.fendarel.zhihui.usermanager.entity.CommunityInit;
import com.fendarel.zhihui.usermanager.helper.Communitys;
import com.fendarel.zhihui.usermanager.service.InitCommunityService;

import java.util.List;

/**
 *用于初始化小区信息
 */
public class InitCommunityServiceImpl implements InitCommunityService {
	private CommunityInitDao communityInitDao;

	/**
	 * 首次访问时从数据库加载小区基本信息，已加载过则不再加载
	 */
	@Override
	public void getCommunity() {
		// 静态变量Communitys存储小区基本信息
		 synchronized(this){
		if (Communitys.getInitCommunitys() == null) {
				List<CommunityInit> communitys = communityInitDao.findAll();
				Communitys.setInitCommunitys(communitys);
			}
		}
	}
	

	/**
	 * 如果小区添加了新的基本信息，这个时候更新该对象，存入新的对象。
	 */
	@Override
	public void updateCommunitys() {
		// 为了防止冲突，加锁同步
		synchronized (this) {
			if (Communitys.getInitCommunitys() != null) {
				// The current list is cleared before it is replaced. If findAll then throws, the
				// holder keeps that emptied list, not null.
				Communitys.getInitCommunitys().clear();
			}
			List<CommunityInit> communitys = communityInitDao.findAll();
			Communitys.setInitCommunitys(communitys);
		}
	}

	public CommunityInitDao getCommunityInitDao() {
		return communityInitDao;
	}

	public void setCommunityInitDao(CommunityInitDao communityInitDao) {
		this.communityInitDao = communityInitDao;
	}

}
