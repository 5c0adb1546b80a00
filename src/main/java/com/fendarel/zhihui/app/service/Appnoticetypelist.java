package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.Apptype;

import java.util.List;

/**通知分类及分类列表接口
 *
 */
public interface Appnoticetypelist {
	/**返回所有分类信息
	*/
	public List<Apptype> noticetypelist();

	/**通过typeid返回分类信息
	*/
	public Apptype noticebyid(int typeid);

	/**通过typeid返回通知列表
	*/
	public List<AppAnnouncementThumbnail> noticelistbytypeid(int type,int page);
}
