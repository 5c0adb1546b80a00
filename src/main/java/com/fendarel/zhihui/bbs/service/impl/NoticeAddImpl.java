/*
 * Stores a new notice by passing it unchanged to the injected NoticeAddDao, with no checks and no
 * result returned.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.NoticeAddDao;
import com.fendarel.zhihui.bbs.service.NoticeAdd;

public class NoticeAddImpl implements NoticeAdd {
	private NoticeAddDao noticeAddDao;

	public NoticeAddDao getNoticeAddDao() {
		return noticeAddDao;
	}

	public void setNoticeAddDao(NoticeAddDao noticeAddDao) {
		this.noticeAddDao = noticeAddDao;
	}

	@Override
	public void addNotice(Notice notice) {
		noticeAddDao.addNotice(notice);
	}

}
