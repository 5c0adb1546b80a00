/*
 * Declares user insertion for bulk import. addYwh places a user under a community, a role id and a
 * Building, and addOneUserinfo adds a user to a community. yz takes a phone string and answers
 * with a boolean.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

/**
     * 一户一码用户批量导入时用于将用户信息添加到数据库中的接口
     * */
public interface AddOneUserinfoService {
	
	public BaseResponse addYwh(Userinfo userinfo,Community community,int rolesId,Building build);
	
	/**
     * 批量导入时用于将用户信息添加到数据库中的接口
     * */
    public BaseResponse addOneUserinfo(Userinfo userinfo,Community community);
    
    public boolean yz(String phone);

}
