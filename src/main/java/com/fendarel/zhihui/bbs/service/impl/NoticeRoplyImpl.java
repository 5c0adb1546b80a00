/*
 * Adds a reply to a notice by passing the notice id and the Roply unchanged to the injected
 * NoticeRoplyDao; the DAO must be set first.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.bbs.dao.NoticeRoplyDao;
import com.fendarel.zhihui.bbs.service.NoticeRoply;

public class NoticeRoplyImpl implements NoticeRoply {

	private NoticeRoplyDao noticeRoplyDao;

	public NoticeRoplyDao getNoticeRoplyDao() {
		return noticeRoplyDao;
	}

	public void setNoticeRoplyDao(NoticeRoplyDao noticeRoplyDao) {
		this.noticeRoplyDao = noticeRoplyDao;
	}

	public void addRoply(int noticeId, Roply roply) {

		noticeRoplyDao.addRoply(noticeId, roply);
	}

}
