package com.fendarel.zhihui.app.service;

/**
 *	投票接口,更新投票选项信息

 */
public interface AppAddvote {

	/**
	 * 投票接口,更新投票选项信息
	 * @param voteId 被投票选项的id
	 * @return true：表示投票成功并更新选项数据成功，false：表示投票数据更新失败
	 */
	public boolean addVote(int voteId);
}
