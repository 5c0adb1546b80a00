package com.fendarel.zhihui.activity.dao;

import com.fendarel.zhihui.activity.entity.Reservation;
import com.fendarel.zhihui.activity.entity.a_Reservation;
import com.fendarel.zhihui.activity.entity.activity;
import com.fendarel.zhihui.activity.entity.activity_community;
import com.fendarel.zhihui.activity.entity.activity_img;
import com.fendarel.zhihui.activity.entity.activityend_img;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean1.AppActivity;

import java.util.List;

/**
 * Data access for activities, their images, community bindings and reservations. Paged methods
 * take a 1-based pageIndex, so page 1 starts at row 0.
 */
public interface AdvertisingDao {

	/**
	 * 查询所有活动
	 * @param pageIndex 页码
	 * @param pageSize  页码长度
	 * @return 返回活动列表
	 */
	public List<activity> findAll(int pageIndex, int pageSize) throws Exception;
	
	/**
	 * 增加或更新活动
	 * @param active 活动实例
	 */
	public void add(activity active) throws Exception;
	
	/**
	 * 增加活动图片
	 * @param active_img 活动图片实例
	 */
	public void addimg(activity_img active_img) throws Exception;
	
	/**
	 * 通过id查找活动信息
	 * @param id 活动的id
	 * @return 返回id对应的实例，未找到时返回null
	 * 
	 */
	public activity findbyid(int id) throws Exception;
	
	/**
	 * 删除图片
	 * @param a_img 图片实例
	 */
	public void deleteimg(activity_img a_img) throws Exception;
	
	/**
	 * 查询所有短租活动、社区管理活动
	 * @param pageIndex 页码
	 * @param pageSize  页码长度
	 * @return 返回活动列表
	 */	
	public List<Object[]> getactivity(int pageIndex,int pageSize)throws Exception;
	
	/**
	 * 查询社区短租活动、社区管理活动
	 * @param pageIndex 页码
	 * @param pageSize  页码长度
	 * @param id 社区id
	 * @return 返回社区活动列表
	 */	
	public List<Object[]> communitymanage(int pageIndex,int pageSize,int id)throws Exception;
	
	/**
	 * 查询短租活动预约信息的详细信息
	 * @param pageIndex 页码
	 * @param pageSize  页码长度
	 * @param id 社区处的活动的id
	 * @return 返回该短租活动预约信息的详细信息
	 */	
	public List<a_Reservation> getdetails(int pageIndex,int pageSize,int id)throws Exception;
	
	/**
	 * 根据id查找单条信息
	 * @param id a_Reservation的id
	 * @return 返回查询结果的实例
	 * @throws Exception
	 */
	public a_Reservation search_a_Reservation(int id) throws Exception;
	
	/**
	 * 修改a_Reservation实例
	 * @param ar a_Reservation实例
	 * @throws Exception
	 */
	public void update_a_Reservation(a_Reservation ar)throws Exception;
	
	/**
	 * 查找管理员用户和社区用户的活动
	 * @param pageIndex 页码
	 * @param pageSize   页码长度
	 * @param id 社区id
	 * @return 返回列表
	 * @throws Exception
	 */
	public List<activity> findadminactivity(int pageIndex, int pageSize, int id)throws Exception;
	/**
	 * @param ac 社区活动绑定实例
	 * 添加社区活动绑定实例
	 * @throws Exception
	 */
	public void addbind(activity_community ac)throws Exception;
	
	
	/**
	 * @param pageIndex 页码
	 * @param pageSize   页码长度
	 * @param id 社区id
	 * @return 返回社区绑定活动或预约活动列表，用于对活动的发布或者取消
	 */
	public List<activity_community> findallactivity(int pageIndex, int pageSize, int id)throws Exception;
	
	/**
	 * @param id 社区活动绑定实例id
	 * @return 返回实例
	 */
	public activity_community id_acti(int id) throws Exception;
	
	/**
	 * 返回图片链接集合
	 * @param id 活动id
	 * @return 图片链接集合
	 */
	public List<String>  findbyidimg(int id) throws Exception;
	
	
	/**
	 * 增加活动结束图片
	 * @param e_img 活动结束图片实例
	 */
	public void add_end(activityend_img e_img) throws Exception;
	
	/**
	 * 更新社区活动绑定实例
	 * @param ac 社区活动绑定实例
	 */
	public void updatelink(activity_community ac) throws Exception;
	/**
	 * 保存或修改结束图片
	 */
	public void saveOrUpdatee_img(activityend_img e_img) throws Exception ;
	/**
	 * 获取成果图片
	 */
	public activityend_img geteimgs(int id);
	
	/**
	 * Inserts a new reservation record; the implementation always inserts and never updates an
	 * existing one.
	 */
	public void r_hold(Reservation reservation) throws Exception;
	/**
	 * 通过活动id查找活动图片
	 * @param id 活动id
	 * @return 活动图片列表
	 */
	public List<activity_img> getimgs(int id);
	/**
	 * 活动总数
	 * */
	public int totalCount();
	/**
	 * Counts community activity bindings whose state is above -1.
	 */
	public int commdCount();
	/**
	 * The counts of the rows findadminactivity and findallactivity list for id.
	 */
	public int totalCount(int id);
	public int commdCount(int id);
	/**
	 * Counts reservation records with RNum above -1 across all communities.
	 */
	public int ReservationCount();
	/**
	 * Same count as ReservationCount, limited to bindings of community id.
	 */
	public int CommunityReservationCount(int id);
	/**
	 * 保存预约的新用户方法
	 * @param ar
	 * @throws Exception
	 */
	public void savemake(a_Reservation ar)throws Exception;
	/**
	 * 统计该社区活动的预约数
	 * @param id 社区活动id
	 * @return 预约数
	 * @throws Exception
	 */
	public int searchAppointion(int id)throws Exception;

	/**
	 * 搜索用户预约信息中的方法
	 * @param comminity_activityId 社区活动id
	 * @return
	 * @throws Exception
	 */
	public Reservation search(int comminity_activityId)throws Exception;
	/**
	 * 保存修改预约记录
	 */
	public void update_Reservation(Reservation re)throws Exception;
	/**
	 * 再次修改已预约人数
	 */
	public void update_Reservation_CNum(Reservation re)throws Exception;
	
	/**
	 * Builds app list items for one community's bindings with state 0 or above. State 0 items come
	 * first, and within a state the newest id comes first.
	 */
	public List<AppActivity> getAppActivity(int communityId);
	
	/**
	 * Counts the reservations this username holds for one community activity binding; above zero
	 * means the user has already reserved.
	 */
	public int searchReservation(String username,int comminity_activityId);
	
	/**
	 * Returns the notice with this id, or null when there is none.
	 */
	public Notice getNotice(int id);
	/**
	 * 分页查询活动及所属社区名称
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List<Object[]> findlist(int pageIndex, int pageSize);
	/**
	 * 修改活动状态
	 * @param active
	 * @throws Exception
	 */
	public void updatestate(activity active)throws Exception;

}
