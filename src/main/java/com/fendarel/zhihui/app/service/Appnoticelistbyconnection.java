package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;

import java.util.List;

/**通知信息list返回以及查询某人的关注数量
 *
 */
public interface Appnoticelistbyconnection {
	/**返回通知列表
	*/
	public List<AppAnnouncementThumbnail> listnoticebyconnection(int comminityId, String username, int page);

	/**返回查询某人的关注数量
	*/
	public Integer sumattentionbyusername(Integer menuId);
}
