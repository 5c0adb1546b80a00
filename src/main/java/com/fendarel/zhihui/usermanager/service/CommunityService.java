package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

/**
 * 
 * 小区管理接口
 */

public interface CommunityService {
	
	
	/**
	 * 添加小区时用于将小区信息添加到数据库中的接口
	 *
	 */

	public BaseResponse add(Community community);
	

	/**
	 * 修改小区信息用于更新小区信息保存到数据库中的接口
	 *
	 */

	public BaseResponse update(Community community);
	
	/**
	 * 小区详细时用于点击小区名查看该小区的详细信息接口
	 *
	 */

	public BaseResponse searchById(Integer id);
	

	/**
	 * 分页查看小区列表时用于通过查询条件进行分页查询小区列表功能的接口
	 *
	 */
	public BaseResponse searchByName(String communityName, Page page);

    /**
     * 小区应用管理-->增加小区管理员
     *
     */
    public BaseResponse addCommunityManager(Userinfo communityManager);

    /**
     * 小区应用管理-->得到所有小区的名称和ID
     *
     */
    public BaseResponse getTotleCommunity(String communityName);
    
    /**
     * 切换用于修改数据库中的comlink值的方法
     *
     */
    public void updateComlink(String comlink, int communityId);
    
    /**
     * 获取当前小区的联网状态的方法
     *
     */
    public boolean updateHomlink(String homlink, int communityId);
 
}
