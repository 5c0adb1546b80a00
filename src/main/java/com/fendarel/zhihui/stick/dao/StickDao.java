package com.fendarel.zhihui.stick.dao;

import com.fendarel.zhihui.activity.entity.Stick;

import java.util.List;

/**
 * Data access for Stick rows. delete only sets the isDelete flag. The three list queries leave out
 * rows whose flag is set, while findById does not.
 */
public interface StickDao {
	
	/**
	 * 添加或者更新
	 */
	public void addOrUpdateStick(Stick stick);
	/**
	 * 根据id删除
	 */
	public void delete(int id,boolean isDelete);
	/**
	 * 通过图片的id查找具体的数据
	 * @param stickId
	 * @return
	 */
	public Stick findById(int stickId);
	/**
	 * 更新图片
	 * @param stickId
	 * @param imageurl
	 * @param link
	 * @param topic
	 * @param weight
	 */
	public void update(int stickId,String imageurl,String link,String topic,int weight);
	/**
	 * 查询所有的滚动图片
	 * @return
	 */
	public List<Stick> findAll(int communityId);
	/**
	 * 根据话题查找图片
	 * @param topic
	 * @return
	 */
	public List<Stick> findByTopic(String topic);
	/**
	 * 查询是滚动图片的
	 * @param communityId
	 * @return
	 */
	public List<Stick> findByIsStick(int communityId);
	/**
	 * 更新滚动图片的状态
	 * @param id
	 * @param stick
	 */
	public void updateStick(int id,boolean stick);
	
}
