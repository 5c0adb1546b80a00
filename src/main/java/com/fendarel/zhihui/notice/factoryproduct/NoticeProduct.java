/*
 * Factory contract: each implementation turns one user plus raw form strings and a menu id into a
 * new Notice.
 */
package com.fendarel.zhihui.notice.factoryproduct;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

public interface NoticeProduct {
	public Notice newNotice(String imageUrls, Userinfo user,
			String title, String content, String date,
			String telNum, String sorceContent, String titleContent,
			String score, int menuId, String indexPage, String thumbImg);
}
