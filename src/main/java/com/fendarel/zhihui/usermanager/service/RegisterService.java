/*
 * Registration contract. registerUser saves a Userinfo for an array of community ids and reports
 * through BaseResponse. The yz and validate methods return booleans for checks on registration
 * data, a username and community ids, and yzActvateUserinfoState answers the app's
 * activation-state query.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

/**
 * 注册接口
 *
 */
public interface RegisterService {
    /**
     * 用户注册时需要将用户信息保存到数据库中待激活
     */
    public BaseResponse registerUser(Userinfo userinfo,int[] commids);

    /**
     * 新增用户时对所需数据是否合法进行验证的接口
     *
     */
    public boolean yzDataOfRegister(Userinfo userinfo);

    /**
     * 查询用户名是否已经存在的接口
     */
    public boolean yzUsername(String username);

    /**
     * app端注册时，验证用户是否在数据库存在且已激活的功能的接口
     */
    public BaseResponse yzActvateUserinfoState(String username);
    
    public boolean addUser(Userinfo user);
    /**
     * 验证用户名
     *
     */
    public  boolean validateUser(String username);
    /**
     * 验证小区的信息是否存在
     */
	public boolean yzDataOfRegister_Community(int[] communityids);
}
