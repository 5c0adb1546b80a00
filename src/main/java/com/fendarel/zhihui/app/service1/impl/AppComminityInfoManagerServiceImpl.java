/*
 * Builds an AppComminityInfo from the positional row that the community DAO returns; Spring
 * injects the DAO through the setter.
 */
package com.fendarel.zhihui.app.service1.impl;

import com.fendarel.zhihui.app.bean1.AppComminityInfo;
import com.fendarel.zhihui.app.service1.AppComminityInfoManagerService;
import com.fendarel.zhihui.usermanager.dao.CommunityDao;

public class AppComminityInfoManagerServiceImpl implements AppComminityInfoManagerService {

	private CommunityDao communityDao;
	
	public CommunityDao getCommunityDao() {
		return communityDao;
	}

	public void setCommunityDao(CommunityDao communityDao) {
		this.communityDao = communityDao;
	}

	@Override
	public AppComminityInfo getCominityInfo(int comminityId) {
		// The row is read by index: 0 is the id and must be an Integer, 1 is the name, 2 the home
		// link and 3 the community link, and each of these must be non-null because it is
		// converted directly.
		Object[] obj=communityDao.getCommunityInfo(comminityId);
		AppComminityInfo ac=new AppComminityInfo();
		ac.setCom_link(obj[3].toString());
		ac.setHom_link(obj[2].toString());
		ac.setId((Integer)obj[0]);
		ac.setName(obj[1].toString());
		return ac;
	}

}
