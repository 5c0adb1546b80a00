/*
 * Moves a notice one step along its handling progress and looks up the username that published a
 * notice, both through the injected DealNoticeDao.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.bbs.dao.DealNoticeDao;
import com.fendarel.zhihui.bbs.service.DealNoticeService;

public class DealNoticeServiceImpl implements DealNoticeService {
	private DealNoticeDao dealNoticeDao;

	public DealNoticeDao getDealNoticeDao() {
		return dealNoticeDao;
	}

	public void setDealNoticeDao(DealNoticeDao dealNoticeDao) {
		this.dealNoticeDao = dealNoticeDao;
	}

	public boolean dealNotice(int noticeId, int progress) {
		// Progress advances by one step: 0 becomes 1 and 1 becomes 2; any other value, such as 2,
		// is written back unchanged. Any positive DAO count gives true.
		if(progress == 0){
			progress = 1;
		}else if(progress == 1){
			progress = 2;
		}
		int num = dealNoticeDao.dealNotice(noticeId, progress);
		if (num > 0) {
			return true;
		}
		return false;
	}

	@Override
	public String username_publishNotice(int noticeId) {
		return dealNoticeDao.username_publishNotice(noticeId);
	}
}
