package com.fendarel.zhihui.stick.service;

import com.fendarel.zhihui.activity.entity.Stick;

import java.util.List;

/**
 * Boolean methods return false when the data layer throws. Lookups return null both when nothing
 * matches and on any error, so callers cannot tell the two apart.
 */
public interface StickService {
	
	/**
	 * 添加或者更新
	 */
	public boolean addOrUpdateStick(Stick stick);
	/**
	 * 删除
	 * @param id
	 */
	public boolean delete(int id,boolean isDelete);
	/**
	 * 根据图片id查找
	 * @param stickId
	 * @return
	 */
	public Stick findById(int stickId);
	/**
	 * 更新
	 * @param stickId
	 * @param imageurl
	 * @param link
	 * @param topic
	 * @param weight
	 * @return
	 */
	public boolean update(int stickId,String imageurl,String link,String topic,int weight);
	/**
	 * 查找全部的滚动图片
	 * @param communityId 社区id
	 * @return
	 */
	public List<Stick> findAll(int communityId);
	/**
	 * 根据话题查找
	 * @param topic
	 * @return
	 */
	public List<Stick> findByTopic(String topic);
	/**
	 * 查找是滚动图片的
	 * @param communityId
	 * @return
	 */
	public List<Stick> findByIsStick(int communityId);
	/**
	 * 更新图片的状态
	 * @param stickId
	 * @param stick
	 */
	public boolean updateStick(int stickId,boolean stick);
	
}
