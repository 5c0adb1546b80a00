/*
 * Wraps the two DAO updates for a notice id, focuson and cancelFocuson, and turns each returned
 * row count into a boolean: true when the count is above zero, false otherwise.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.bbs.dao.UpdateIsFocusOnDao;
import com.fendarel.zhihui.bbs.service.UpdateIsFocusOn;

public class UpdateIsFocusOnImpl implements UpdateIsFocusOn {
	private UpdateIsFocusOnDao updateIsFocusOnDao;
	public UpdateIsFocusOnDao getUpdateIsFocusOnDao() {
		return updateIsFocusOnDao;
	}
	public void setUpdateIsFocusOnDao(UpdateIsFocusOnDao updateIsFocusOnDao) {
		this.updateIsFocusOnDao = updateIsFocusOnDao;
	}
	@Override
	public boolean focuson(int noticeId) {
		int num = updateIsFocusOnDao.focuson(noticeId);
		if(num>0){
			return true;
		}
		return false;
	}
	//<!------------------------ 取消点赞 -------------------------->
	@Override
	public boolean cancelFocusOn(int noticeId) {
		// A count of 0 or less yields false, so the caller gets false rather than an exception
		// when nothing was changed.
		int num = updateIsFocusOnDao.cancelFocuson(noticeId);
		if(num>0){
			return true;
		}
		return false;
	}
}
