/*
 * Deletes a reply by id by loading the Roply through RoplyDao and passing it to delete. The result
 * becomes true only after delete returns, so a failing lookup or delete leaves it false.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.app.dao.RoplyDao;
import com.fendarel.zhihui.app.service.AppDelReply;

public class AppDelReplyImpl implements AppDelReply {

	private RoplyDao roplyDao;
	
	

	public RoplyDao getRoplyDao() {
		return roplyDao;
	}

	public void setRoplyDao(RoplyDao roplyDao) {
		this.roplyDao = roplyDao;
	}

	@Override
	public boolean delAppReply(int Replyid) {
		boolean blag=false;
		try {
				Roply roply = roplyDao.findById(Replyid);
				roplyDao.delete(roply);
			blag=true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return blag;
	}

	

}
