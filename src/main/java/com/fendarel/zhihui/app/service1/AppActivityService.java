/*
 * Declares the activity operations: listing a community's activities, booking an activity for a
 * user, checking whether that user has already booked it, and counting all bookings for one
 * activity.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.AppActivity;

import java.util.List;

public interface AppActivityService {
	
	public List<AppActivity> getActivityList(int comminityId);
	/**
	 * 用户预约活动服务
	 * @param username  预约用户
	 * @param comminity_activityId  社区活动ID
	 * @param tel 验证码单做兼容处理  正常情况不做处理 put ""
	 * @return
	 */
	public boolean makeApointment(String username,int comminity_activityId,String tel);
	/**
	 * 检查活动是该用户是否已经预约了某个活动
	 * @param username
	 * @param comminity_activityId
	 * @return
	 */
	public boolean getApointment(String username,int comminity_activityId);
	/**
	 * 获取活动总预约数量
	 * @param comminity_activityId
	 * @return
	 */
	public int getTotalApointment(int comminity_activityId);
}
