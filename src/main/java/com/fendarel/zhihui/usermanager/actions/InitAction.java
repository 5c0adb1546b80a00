/*
 * Fetches every community through AppGetAllCommunityService and exposes the returned BaseResponse
 * via getBaseResponse. It takes no request input, and baseResponse stays null until init runs.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.service.AppGetAllCommunityService;

public class InitAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private AppGetAllCommunityService allCommunityService;
	private BaseResponse baseResponse;

	public String init() { 
		baseResponse = allCommunityService.getAllCommunity(); 
		return SUCCESS;
	}

	public BaseResponse getBaseResponse() {
		return baseResponse;
	}

	public AppGetAllCommunityService getAllCommunityService() {
		return allCommunityService;
	}

	public void setAllCommunityService(
			AppGetAllCommunityService allCommunityService) {
		this.allCommunityService = allCommunityService;
	}
}
