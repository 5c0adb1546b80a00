package com.fendarel.zhihui.app.service1;

/**
 * @ClassName: AppNoticeService
 * @Description: 社区公告服务
 *
 */
public interface AppNoticeService {

	/**
	 * 将公告标记为已读
	 * <p>Title: mark</p>
	 * @param username   用户
	 * @param NoticeId   公告ID
	 * @return
	 */
	public boolean mark(String username,String NoticeId);
	
	
}
