/*
 * Fetches one page of a community's notices limited to a single menu. It hands the community id,
 * menu id and page number to the injected CommunityOnemenuNoticesDao and returns that DAO's list
 * as is.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.CommunityOnemenuNoticesDao;
import com.fendarel.zhihui.bbs.service.CommunityOnemenuNotices;

import java.util.List;

public class CommunityOnemenuNoticesImpl implements CommunityOnemenuNotices {
	private CommunityOnemenuNoticesDao communityOnemenuNoticesDao;

	public CommunityOnemenuNoticesDao getCommunityOnemenuNoticesDao() {
		return communityOnemenuNoticesDao;
	}

	/**
	 * The DAO has to be injected here first, because getCommunityNoticesByMenu uses it without a
	 * null check.
	 */
	public void setCommunityOnemenuNoticesDao(
			CommunityOnemenuNoticesDao communityOnemenuNoticesDao) {
		this.communityOnemenuNoticesDao = communityOnemenuNoticesDao;
	}

	/**
	 * Same as getCommunityNotices but narrowed to one menu. All three ids go to the DAO unchecked.
	 */
	public List<Notice> getCommunityNoticesByMenu(int communityId, int menuId,
			int currentPage) {
		return communityOnemenuNoticesDao
				.getCommunityNoticesByMenu(communityId, menuId, currentPage);
	}

}
