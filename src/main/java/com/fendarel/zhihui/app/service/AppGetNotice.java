package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppAnnouncement;

/**
 * 通知查看接口，返回通知的具体信息
 * 
 *
 */
public interface AppGetNotice {
	/**
	 * 返回具体的某一条具体通知信息
	 * 
	 * @param noticeId
	 *            通知标识
	 * @return 返回通知信息，包括通知的图片的路径，通知时间，作者等数据
	 */
	public AppAnnouncement getNotice(int noticeId);
	
	/**
	 * Returns the username of the notice's author, not the full AppAnnouncement.
	 */
	public String getNoticeName(int noticeId);
}
