/*
 * Fetches one page of a community's notices by passing the community id and page number straight
 * to the injected CommunityNoticesDao and returning its list unchanged.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.CommunityNoticesDao;
import com.fendarel.zhihui.bbs.service.CommunityNotices;

import java.util.List;

public class CommunityNoticesImpl implements CommunityNotices {
	private CommunityNoticesDao communityNoticesDao;

	public CommunityNoticesDao getCommunityNoticesDao() {
		return communityNoticesDao;
	}

	/**
	 * Must be called before getCommunityNotices; with no DAO set, that method throws a
	 * NullPointerException.
	 */
	public void setCommunityNoticesDao(CommunityNoticesDao communityNoticesDao) {
		this.communityNoticesDao = communityNoticesDao;
	}

	/**
	 * currentPage goes to the DAO as given, with no range check here.
	 */
	public List<Notice> getCommunityNotices(int communityId, int currentPage) {
		return communityNoticesDao.getCommunityNotices(
				communityId, currentPage);
	}

}
