/*
 * Declares bulk account generation for buildings. getListBuilds assembles Building objects from
 * arrays of building, unit, layer, room and count values, and checks for earlier imports.
 * generateUserName turns one Building into Userinfo records, and bulkGeneraterUser processes a
 * list of buildings for a community id and part. The two dataLegitimateVerification methods give
 * boolean gates on a building and a community id. addAUserByRoom opens an account for a single
 * room.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.List;

public interface BulkGenerateUserService {
	/**
	 * 将一栋楼生成用户账号
	 *
	 */
	public BaseResponse bulkGeneraterUser(List<Building> builds,String communityId,String communitypart);
	
	/**
	 * 得到所选的楼的信息,同时判断是否已经导入过
	 *
	 */
	public BaseResponse getListBuilds(Integer[] buildings,Integer[] units,Integer[] layers,Integer[] rooms,Integer[] nums,
			Integer communityId,String communitypart);
	
	/**
     * 根据前端json字符串信息生成针对每个用户的实体类并返回生成的对象集合并保存在数据库中
     * */
    public List<Userinfo> generateUserName(Building building, String communityId, String communitypart);
    
    /**
     * 生成百位密码
     * */
    public String GeneratedPassword();
    
    /**
     * 判断当前楼栋信息能否进行批量导入
     * */
    public boolean dataLegitimateVerification(Building build);
    
    /**
     * 验证小区权限
     *
     */
    public boolean dataLegitimateVerification_Community(String communityId);
    
    /**
     * 按房间ID开户
     *
     */
    public BaseResponse addAUserByRoom(Building build,Integer communityId);

}
