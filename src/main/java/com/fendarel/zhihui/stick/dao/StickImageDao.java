package com.fendarel.zhihui.stick.dao;

import com.fendarel.zhihui.activity.entity.Stick;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

import java.util.List;

/**
 * 	操作滚动图片
 *
 */
public interface StickImageDao extends BaseDao<Stick> {
	
	/**
	 * 根据社区id查找全部的图片信息
	 * @param communityId
	 * @return
	 */
	public List<Stick> findByCommunityId(int communityId);

	/**
	 * 查找出对应社区的是活动目前有几张
	 * @param communityId 社区id
	 * @param isactivity 是否是活动
	 * @return
	 */
	public int getCountInCommunity(int communityId,boolean isactivity);
	
	/**
	 * 查找总共的
	 * @param communityId
	 * @return
	 */
	public int getAllCountInCommunity(int communityId);
	/**
	 * 获取这个社区目前的是活动的滚动图片
	 * @param communityId
	 * @return
	 */
	public Stick getActivityStick(int communityId);
	/**
	 * 获取该社区是通知的滚动图片
	 * @param communityId
	 * @return
	 */
	public List<Stick> allNoticeStickInCommunity(int communityId);
}
