/*
 * Groups the lists shown together in one app response: three lists of notice thumbnails (top, hot
 * and the user's collected items) plus the menu list. The fields are package-private and start as
 * null, and each is read or replaced only as a whole through its getter and setter.
 */
package com.fendarel.zhihui.app.bean;

import java.util.List;

public class AppFirstTouchBean {
	List<AppAnnouncementThumbnail> topImageList;//置顶列表
	List<AppAnnouncementThumbnail> hotList; //热点列表
	List<AppAnnouncementThumbnail> mycollectList; //我关注的列表
	List<AppMenu> appMenu; // 菜单

	public List<AppAnnouncementThumbnail> getTopImageList() {
		return topImageList;
	}

	public void setTopImageList(List<AppAnnouncementThumbnail> topImageList) {
		this.topImageList = topImageList;
	}

	public List<AppAnnouncementThumbnail> getHotList() {
		return hotList;
	}

	public void setHotList(List<AppAnnouncementThumbnail> hotList) {
		this.hotList = hotList;
	}

	public List<AppAnnouncementThumbnail> getMycollectList() {
		return mycollectList;
	}

	public void setMycollectList(List<AppAnnouncementThumbnail> mycollectList) {
		this.mycollectList = mycollectList;
	}

	public List<AppMenu> getAppMenu() {
		return appMenu;
	}

	public void setAppMenu(List<AppMenu> appMenu) {
		this.appMenu = appMenu;
	}

}
