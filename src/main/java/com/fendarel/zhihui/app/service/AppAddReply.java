package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppReply;

/**
 * APP增加评论内容接口 为app提供增加的评论内容服务接口，接收APP提交的评论内容进行处理
 */
public interface AppAddReply {

	/**
	 * 将APP提交的评论内容添加进数据库
	 * 
	 * @param appReply
	 *            APP提交的replyContext用于表示评论内容 replyName用于表示评论人在系统中的唯一标识号replyTime用于表示评论的时间
	 * @param noticeId
	 *            所要评论的通知标识
	 * @return true为评论、存储成功，false为评论或存储失败
	 */
	public boolean addReply(AppReply appReply, int noticeId);
	/**
	 * Stores mark and reply on the notice. Returns false when the notice does not qualify or
	 * storage fails.
	 */
	public boolean addMark(int noticeId, int mark, String reply, String username);

}
