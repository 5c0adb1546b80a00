/*
 * Gathers announcements for a user from every space linked to that user plus the user's own, and
 * reads a follower total for a menu. Both DAOs are injected through setters before use. The
 * announcement lookup runs in three steps: it reads the user's linked menus, turns each one into a
 * username, then queries one page of announcements for that list of names.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.dao.AppconnectionDao;
import com.fendarel.zhihui.app.dao.NoticeCommunityDao;
import com.fendarel.zhihui.app.service.Appnoticelistbyconnection;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 关联空间后， 根据关联空间获取空间发布的公告(包含自己)
 */
public class Appnoticelistbyconnectionimpl implements
		Appnoticelistbyconnection {

	private AppconnectionDao appconnectiondao;
	private NoticeCommunityDao noticeCommunityDao;

	public AppconnectionDao getAppconnectiondao() {
		return appconnectiondao;
	}

	public void setAppconnectiondao(AppconnectionDao appconnectiondao) {
		this.appconnectiondao = appconnectiondao;
	}

	public NoticeCommunityDao getNoticeCommunityDao() {
		return noticeCommunityDao;
	}

	public void setNoticeCommunityDao(NoticeCommunityDao noticeCommunityDao) {
		this.noticeCommunityDao = noticeCommunityDao;
	}

	@Override
	public List<AppAnnouncementThumbnail> listnoticebyconnection(int communityid, String username, int pageno) {
		// 根据用户名获取该用户的所有关联空间信息
		List<MenuCollection> mclist = this.appconnectiondao.listnoticebyconnection(username);
		// Linked space names go in first and the caller's own name is added last. A user with two
		// linked spaces therefore queries three names, and a user with none still queries their
		// own.
		List<String> listusername = new ArrayList<String>();
		// 获取关联空间的名称
		for (MenuCollection mc : mclist) {
			// Each MenuCollection needs a non-null menu, or this line throws.
			listusername.add(mc.getMenu().getUsername());
		}
		// 获取自己的名字
		listusername.add(username);
		// 通过名字获取公告
		List<AppAnnouncementThumbnail> list = this.appconnectiondao.listbyusernames(listusername,pageno);
		// 获取关联空间下的所有公告信息
		return list;

	}

	@Override
	public Integer sumattentionbyusername(Integer menuid) {
		// Starts at 0, so a DAO exception is logged and 0 is returned instead of an error. A null
		// from the DAO is passed through as is.
		Integer sumattention=0;
		try {
			sumattention=this.appconnectiondao.sumattentionbyusername(menuid);
		} catch (Exception e) {
			e.printStackTrace();			
		}
		return sumattention;
	}

}
