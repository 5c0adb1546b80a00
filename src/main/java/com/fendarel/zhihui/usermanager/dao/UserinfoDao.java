/*
 * Userinfo data access beyond the generic BaseDao methods. It covers lookups by username, parent
 * account, community and building; list-based add, update, disable and delete; and account
 * disabling per user or per community. The searches come in list-and-count pairs that take the
 * same filters: adminQueryUsers with getTotleCount, propertyUsers with getPropertyCount, and
 * findUsersByUserBean with findCountUsersByUserBean. The list methods add paging, so a caller
 * builds one filter set, asks for a page and asks for the total.
 */
package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.SearchUserBean;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.Userroles;

import java.util.Date;
import java.util.List;

/**
 * userinfo数据层接口
 */
public interface UserinfoDao extends BaseDao<Userinfo>{
	/**
	 * 根据新增用户信息修改fatherUsername：方法
	 * @param fatherUsername ownerName
	 */
	void updateFatherUsername(String fatherUsername, String ownerName);
	/**
	 * 根据username查找一条记录：方法
	 * @param String username
	 * @return Userinfo
	 */
	public Userinfo findUserinfoByUsername(String username);
	/**
	 * 批量删除：方法
	 * @param List<Userinfo> u
	 */
	public void delete(List<Userinfo> u);
	
	/**
	 * 批量添加：方法
	 * @param List<Userinfo> users
	 */
	public void addUsers(List<Userinfo> users);
	/**
	 * 根据状态用户名模糊查询分页返回信息：方法
	 * @param String name,int min,int size,int state
	 * @return List<Userinfo>
	 */
	
	public List<Userinfo> findShopByName(String name, int min,int size,int state);
	
	/**
	 * 根据商家用户名查询所有V计数器：方法
	 * @param String name
	 * @return int
	 */
	public int findAllShopByName(String name);
	/**
	 * 根据父账号返回所有子账号：方法
	 * @param String fatherUsername
	 * @return List<Userinfo>
	 */
	public List<Userinfo> findSonByFatherUsername(String fatherUsername);
	/**
	 * 修改多条记录的方法
	 * List<Userinfo> uList
	 */
	public void update(List<Userinfo> uList);
	
	/**
	 * 冻结多条记录的方法
	 * List<Userinfo> uList
	 */
	public void disable(List<Userinfo> uList);

	/**
	 * Paged search over a SearchUserBean; findCountUsersByUserBean gives the total for the same
	 * bean.
	 */
	public List<Userinfo> findUsersByUserBean(SearchUserBean searchUserBean,int beginPageIndex,int pageSize);

	/**
	 * Must be given the same SearchUserBean as the paged call so that the total matches its pages.
	 */
	public int findCountUsersByUserBean(SearchUserBean searchUserBean);

	/**
	 * 根据小区停用该小区下的所有的用户帐号方法
	 */
	public void disabledByCommunity(Integer id);
	
	/**
	 * 根据单元楼主键查询所有用户信息：方法
	 * @param communityId,communitypart,buildings
	 * @return List<Userinfo>
	 */
	public List<Userinfo> getUserinfoByBuilding(Integer communityId, String communitypart,Integer[] buildings);
	
	/**
	 * 根据条件查询业主或者住户业主信息：方法
	 * @param String nickname,String username,Community community,Building building,String fatherUsername,Integer[] userStates,
	 * List<Userroles> userroleses,Date activationTime,Date disableTime,Date expirationTime,int pageNo,int pageSize
	 * @return List<Userinfo>
	 */
	public List<Userinfo> adminQueryUsers(String nickname,String username,Community community,Building building,String fatherUsername,Integer[] userStates,List<Userroles> userroleses,
			Date activationTime,Date disableTime,Date expirationTime,int pageNo,int pageSize);
	
	/**
	 * Takes the same filters and paging as adminQueryUsers; its total comes from getPropertyCount
	 * with the same filters minus the paging.
	 */
	public List<Userinfo> propertyUsers(String nickname,String username,Community community,Building building,String fatherUsername,Integer[] userStates,List<Userroles> userroleses,
			Date activationTime,Date disableTime,Date expirationTime,int pageNo,int pageSize);
	
	/**
	 * Returns a single Userinfo for a community and building, while findUserinfosByBuilding
	 * returns a list for the same arguments.
	 */
	public Userinfo findOwnerByBuilding(Integer communityId,Building building);
	public List<Userinfo> findUserinfosByBuilding(Integer communityId,Building building);
	
	/**
	 * 按adminQueryUsers的条件返回用户总数：方法
	 */
	public Integer getTotleCount(String nickname,String username,Community community,Building building,String fatherUsername,Integer[] userStates,List<Userroles> userroleses,
			Date activationTime,Date disableTime,Date expirationTime);
	
	/**
	 * 按propertyUsers的条件返回用户总数：方法
	 */
	public Integer getPropertyCount(String nickname,String username,Community community,Building building,String fatherUsername,Integer[] userStates,List<Userroles> userroleses,
			Date activationTime,Date disableTime,Date expirationTime);
	
	/**
	 * Returns a list for a single owner username.
	 */
	public List<Userinfo> findOwnerAndResidentByOwnerUsername(String ownerUsername);
	/**
	 * 根据当前用户名停用该用户账号方法
	 * 停用该用户和该用户下的所有子用户
	 * @param  Userinfo
	 */
	public void outOfservice_oneUser(Userinfo userinfo);
	/**
	 * 根据小区ID返回所有用户：方法
	 * @param communityId
	 * @return List<Userinfo>
	 */
	public List<Userinfo> findUsersByCommunityId(int communityId);
	
	/**
	 * 停用该小区的所有用户：方法
	 * @param userinfos
	 */
	public void outOfservice_communityUsers(List<Userinfo> userinfos);
	 /**
	  * 查询单元商品房的已激活业主
	  */
	 public Userinfo findActivateOwnerByBuilding(Building building,Community community);
			 
}
