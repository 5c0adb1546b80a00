/*
 * Contract for fetching the replies of one notice a page at a time, by notice id and page number.
 */
package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppReply;

import java.util.List;

/**
 * APP评论获取接口，为APP端提供相应服务
 * <p>
 * APP端调用相应方法获取相应页码的通知评论列表
 * 
 *
 */
public interface AppGetReply {

	public List<AppReply> getReplies(int noticeId, int page);
}
