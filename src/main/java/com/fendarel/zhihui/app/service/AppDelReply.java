package com.fendarel.zhihui.app.service;

/**
 * 
 * APP评论删除接口
 * 
 */
public interface AppDelReply {
	/**
	 * 
	 * @param Replyid
	 *            即将被删除的评论id
	 * @return true表示数据删除成功，false表示数据删除失败
	 */
	public boolean delAppReply(int Replyid);
}
