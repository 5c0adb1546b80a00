/*
 * Clears a notice's top status and its top image, and reports whether a notice is already at the
 * top. Each method is one call to the injected CancelTopDao with the notice id.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.bbs.dao.CancelTopDao;
import com.fendarel.zhihui.bbs.service.CancelTopService;

public class CancelTopServiceImpl implements CancelTopService {
	private CancelTopDao cancelTopDao;
	public CancelTopDao getCancelTopDao() {
		return cancelTopDao;
	}

	public void setCancelTopDao(CancelTopDao cancelTopDao) {
		this.cancelTopDao = cancelTopDao;
	}

	public boolean CancelTop(int noticeId) {
		int num = cancelTopDao.CancelTop(noticeId);
		// Any positive count from the DAO means success; zero or a negative count gives false.
		if (num > 0) {
			return true;
		}
		return false;
	}

	public boolean DelTopImage(int noticeId) {

		// Any exception from the DAO is printed and turned into false instead of reaching the
		// caller.
		try {
			cancelTopDao.DelTopImage(noticeId);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	//判断是否已为置顶
		public boolean isTop(int noticeId){
			return cancelTopDao.isTop(noticeId);
		}

}
