/*
 * Reads a notice by id and, in a separate call, its replies, each through one call to the injected
 * NoticeDetailDao, with no checks on or changes to the results.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.bbs.dao.NoticeDetailDao;
import com.fendarel.zhihui.bbs.service.NoticeDetail;

import java.util.List;

public class NoticeDetailImpl implements NoticeDetail {
	private NoticeDetailDao noticeDetailDao;

	public NoticeDetailDao getNoticeDetailDao() {
		return noticeDetailDao;
	}

	public void setNoticeDetailDao(NoticeDetailDao noticeDetailDao) {
		this.noticeDetailDao = noticeDetailDao;
	}

	public Notice getNoticeByID(int noticeId) {
		return noticeDetailDao.getNoticeByID(noticeId);
	}

	public List<Roply> getNoticeRoplys(int noticeId) {
		
		return noticeDetailDao.getNoticeRoplys(noticeId);
	}

}
