/*
 * Exposes announcement types and per-type announcement pages. Each call is handed straight to the
 * injected AppnoticetypeDao, and no logic is added here.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.Apptype;
import com.fendarel.zhihui.app.dao.AppnoticetypeDao;
import com.fendarel.zhihui.app.service.Appnoticetypelist;

import java.util.List;

/**
 * @describe 公告消息类型的实现类
 * 
 */
public class AppnoticetypServiceimpl implements Appnoticetypelist {

	private AppnoticetypeDao appnoticedao;

	public AppnoticetypeDao getAppnoticedao() {
		return appnoticedao;
	}

	public void setAppnoticedao(AppnoticetypeDao appnoticedao) {
		this.appnoticedao = appnoticedao;
	}

	/**
	 * The no-argument constructor lets the container create the bean before setAppnoticedao
	 * injects the DAO.
	 */
	public AppnoticetypServiceimpl() {
	}

	/**
	 * 公告消息类型实现类的方法
	 */
	@Override
	public List<Apptype> noticetypelist() {
		return appnoticedao.noticetypelist();
	}

	/**
	 * 根据公告类型ID获取公告类型
	 */
	@Override
	public Apptype noticebyid(int noticetypeid) {
		return appnoticedao.noticetypebyid(noticetypeid);
	}

	/**
	 * 根据公告类型id获得公告消息列表
	 */
	@Override
	public List<AppAnnouncementThumbnail> noticelistbytypeid(int noticetypeid,
			int pageNo) {
		// pageNo reaches the DAO unchanged, so page numbering follows the DAO query.
		return appnoticedao.noticelistbyid(
				noticetypeid, pageNo);
	}

}
