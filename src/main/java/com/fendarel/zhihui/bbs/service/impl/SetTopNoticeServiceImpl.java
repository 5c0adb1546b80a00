/*
 * Moves a notice to the top, records its top image and updates the stored notice data through the
 * injected SetTopNoticeDao. DAO counts and exceptions are turned into a boolean.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.SetTopNoticeDao;
import com.fendarel.zhihui.bbs.service.SetTopNoticeService;

public class SetTopNoticeServiceImpl implements SetTopNoticeService {
	private SetTopNoticeDao setTopNoticeDao;

	public SetTopNoticeDao getSetTopNoticeDao() {
		return setTopNoticeDao;
	}

	public void setSetTopNoticeDao(SetTopNoticeDao setTopNoticeDao) {
		this.setTopNoticeDao = setTopNoticeDao;
	}

	public boolean setTop(int noticeId) {

		int num = setTopNoticeDao.setTop(noticeId);
		if (num > 0) {
			return true;
		}
		return false;
	}

	public boolean addTopImage(int noticeId, String url) {
		try {
			// 去掉地址中的 "/thumb" 得到原图地址
			String[] str = url.split("/thumb");

			// For "a/thumb/b.jpg" the parts are "a" and "/b.jpg", giving "a/b.jpg"; a URL without
			// "/thumb" leaves a single part, so str[1] throws and false is returned.
			setTopNoticeDao.addTopImage(noticeId, str[0] + str[1]);

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	//更新置顶信息
	public boolean updateTop(Notice notice){
		try {
			setTopNoticeDao.setTopNoticeDao(notice);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
