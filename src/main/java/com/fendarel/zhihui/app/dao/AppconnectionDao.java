/*
 * Reads a user's MenuCollection rows, pages thumbnails for a list of usernames, and sums attention
 * for a menu id; that last method declares Exception.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;

import java.util.List;

public interface AppconnectionDao {

	public List<MenuCollection> listnoticebyconnection(String username);

	public List<AppAnnouncementThumbnail> listbyusernames(List<String> usernames,int pageNo);
	
	public Integer sumattentionbyusername(Integer menuId) throws  Exception;
	
}
