/*
 * Turns the stick entries the DAO finds for a community into AppTopBean objects, copying the image
 * URL, link and topic one to one. The output keeps the DAO's order, and the DAO is injected
 * through setStickDao.
 */
package com.fendarel.zhihui.app.service1.impl;

import com.fendarel.zhihui.activity.entity.Stick;
import com.fendarel.zhihui.app.bean1.AppTopBean;
import com.fendarel.zhihui.app.service1.AppTopLinkService;
import com.fendarel.zhihui.stick.dao.StickDao;

import java.util.ArrayList;
import java.util.List;

public class AppTopLinkServiceImpl implements AppTopLinkService {
	
	
	private StickDao stickDao;

	public StickDao getStickDao() {
		return stickDao;
	}


	public void setStickDao(StickDao stickDao) {
		this.stickDao = stickDao;
	}


	@Override
	public List<AppTopBean> getTopLink(int communityId) {
		// An empty DAO result gives an empty list, since the loop then adds nothing.
		List<Stick> sticks=stickDao.findByIsStick(communityId);
		List<AppTopBean> appTopBeans=new ArrayList<>();
		for (int i = 0; i < sticks.size(); i++) {
			AppTopBean topBean=new AppTopBean();
			topBean.setTop_Image(sticks.get(i).getImageURL());
			topBean.setTop_link(sticks.get(i).getLink());
			topBean.setTop_topic(sticks.get(i).getTopic());
			appTopBeans.add(topBean);
		}
		return appTopBeans;
	}

}
