package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.service.AppGetAllCommunityService;

public class InitAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private AppGetAllCommunityService allCommunityService;

	public String init() { 
		allCommunityService.getAllCommunity(); 
		return SUCCESS;
	}

	public AppGetAllCommunityService getAllCommunityService() {
		return allCommunityService;
	}

	public void setAllCommunityService(
			AppGetAllCommunityService allCommunityService) {
		this.allCommunityService = allCommunityService;
	}
}
