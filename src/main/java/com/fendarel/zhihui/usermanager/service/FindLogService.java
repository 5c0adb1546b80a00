/*
 * Log lookups by username for camera and WiFi history. The paged variants take a page number, and
 * the First variants take only the username.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;

public interface FindLogService {

    //根据用户名分页查找用户摄像头历史记录
	public BaseResponse getBsLogByUsername(String username, int currentPage);
	
    //根据用户名分页查找用户WiFi登录记录
	public BaseResponse getWifiLogByUsername(String username, int currentPage);
	
	public BaseResponse getBsLogFirst(String username);
	
	public BaseResponse getWifiLogFirst(String username);
}
