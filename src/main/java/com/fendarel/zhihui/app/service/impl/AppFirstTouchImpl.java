/*
 * Assembles the home-screen bean for a community and a user. It passes one AppFirstTouchBean
 * through ImageDao, CollectionDao and NoticeDao in turn, and each returns the bean it filled. The
 * home icon list is cached in the static AppMenus holder. It is loaded only while that cache is
 * null or empty, so later calls reuse it for every community.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.AppFirstTouchBean;
import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.dao.CollectionDao;
import com.fendarel.zhihui.app.dao.FatherMenuDao;
import com.fendarel.zhihui.app.dao.ImageDao;
import com.fendarel.zhihui.app.dao.MenuDao;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.app.helper.AppMenus;
import com.fendarel.zhihui.app.service.AppFirstTouch;

import java.util.ArrayList;
import java.util.List;

public class AppFirstTouchImpl implements AppFirstTouch {


	private ImageDao imageDao;

	private CollectionDao collectionDao;

	private FatherMenuDao fatherMenuDao;

	private MenuDao menuDao;
	
	private NoticeDao noticeDao;

	@Override
	public AppFirstTouchBean getFirstTouch(int comminityId, String username) {
		AppFirstTouchBean appFirstTouchBean = new AppFirstTouchBean();

		try {

			//获取小区首图
			appFirstTouchBean = imageDao.getFirstTouch(comminityId, appFirstTouchBean);

			//获取收藏列表数
			appFirstTouchBean = collectionDao.getMyCollectList(username, appFirstTouchBean);

			//获取弹出广告
			appFirstTouchBean = noticeDao.getPopNotice(comminityId,appFirstTouchBean);
			
			
			//获取app首页的功能图标
			if (AppMenus.getAppMenuss() == null || AppMenus.getAppMenuss().size() == 0) {

				List<AppMenu> appMenus = new ArrayList<>();

				// Father menus are added first, so they come before the menus in the cached order.
				appMenus.addAll(fatherMenuDao.getFatherMenu());
				appMenus.addAll(menuDao.getAppMenu());

				AppMenus.setAppMenuss(appMenus);
			}

		} catch (Exception e) {

			// A failure skips the remaining steps, but the partly filled bean is still returned.
			// If the failure came before the icon load, the cache stays empty and a later call
			// retries it.
			e.printStackTrace();

		}
		
		// This runs even after an exception, so the menu list may be null when nothing was ever
		// cached.
		appFirstTouchBean.setAppMenu(AppMenus.getAppMenuss());

		return appFirstTouchBean;
	}

	public ImageDao getImageDao() {
		return imageDao;
	}

	public void setImageDao(ImageDao imageDao) {
		this.imageDao = imageDao;
	}

	public CollectionDao getCollectionDao() {
		return collectionDao;
	}

	public void setCollectionDao(CollectionDao collectionDao) {
		this.collectionDao = collectionDao;
	}

	public FatherMenuDao getFatherMenuDao() {
		return fatherMenuDao;
	}

	public void setFatherMenuDao(FatherMenuDao fatherMenuDao) {
		this.fatherMenuDao = fatherMenuDao;
	}

	public MenuDao getMenuDao() {
		return menuDao;
	}

	public void setMenuDao(MenuDao menuDao) {
		this.menuDao = menuDao;
	}

	public NoticeDao getNoticeDao() {
		return noticeDao;
	}

	public void setNoticeDao(NoticeDao noticeDao) {
		this.noticeDao = noticeDao;
	}

}
