/*
 * Deletes a notice and checks whether a notice is linked to a given community, both through the
 * injected ManageNoticeDao.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.bbs.dao.ManageNoticeDao;
import com.fendarel.zhihui.bbs.service.ManageNotice;

public class ManageNoticeImpl implements ManageNotice {
	private ManageNoticeDao manageNoticeDao;

	public ManageNoticeDao getManageNoticeDao() {
		return manageNoticeDao;
	}

	public void setManageNoticeDao(ManageNoticeDao manageNoticeDao) {
		this.manageNoticeDao = manageNoticeDao;
	}

	@Override
	public boolean DelNotice(int noticeId) {
		try {
				// The notice is loaded by id first, and the loaded object is what gets deleted;
				// any exception, including one from the lookup, is printed and reported as false.
				manageNoticeDao.DelNotice(manageNoticeDao.getNotice(noticeId));
				return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean isCommunityNotice(int noticeId, int communityId) {
		// Scans the notice's community links and returns true on the first match; no links gives
		// false.
		for (NoticeCommunity nc : manageNoticeDao.FindNC(noticeId)) {
			if (nc.getCommunity().getCommunityid() == communityId) {
				return true;
			}
		}
		return false;
	}

}
