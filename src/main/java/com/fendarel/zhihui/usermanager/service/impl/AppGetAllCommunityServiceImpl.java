/*
 * Returns every community from the injected AppCommunityDao wrapped in a BaseResponse. On success
 * the result is true and the value is the list. Any exception yields result false with a fixed
 * error message instead of propagating.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.app.dao.AppCommunityDao;
import com.fendarel.zhihui.usermanager.app.entity.AppCommunity;
import com.fendarel.zhihui.usermanager.service.AppGetAllCommunityService;

import java.util.List;

public class AppGetAllCommunityServiceImpl implements AppGetAllCommunityService{
	private AppCommunityDao appCommunityDao;
	@Override
	public BaseResponse getAllCommunity() {
		BaseResponse baseResponse=new  BaseResponse();
		try {
			List<AppCommunity> communitys=appCommunityDao.getCommunitys();
		    baseResponse.setResult(true);
		    baseResponse.setResponseValue(communitys);
		    return baseResponse;
		} catch (Exception e) {
			baseResponse.setResult(false);
		    baseResponse.setResponseValue("对不起，系统异常");
		    return baseResponse;
		}
		
	}
	public AppCommunityDao getAppCommunityDao() {
		return appCommunityDao;
	}
	public void setAppCommunityDao(AppCommunityDao appCommunityDao) {
		this.appCommunityDao = appCommunityDao;
	}
	
}
