/*
 * Counts one vote for an option: it loads the Vote by id, adds one to its result and saves it. A
 * failed load or save gives false.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.Vote;
import com.fendarel.zhihui.app.dao.AppAddvoteDao;
import com.fendarel.zhihui.app.service.AppAddvote;

public class AppAddvoteImpl implements AppAddvote {
	
	private AppAddvoteDao appAddvoteDao;
	
	

	public AppAddvoteDao getAppAddvoteDao() {
		return appAddvoteDao;
	}

	public void setAppAddvoteDao(AppAddvoteDao appAddvoteDao) {
		this.appAddvoteDao = appAddvoteDao;
	}

	@Override
	public boolean addVote(int voteId) {
		Vote vote = null;

		try {

			vote = appAddvoteDao.findById(voteId);

			// For example, an option at 7 votes is stored with 8.
			vote.setVoteResult(vote.getVoteResult() + 1);

			appAddvoteDao.update(vote);

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}
}
