/*
 * Updates a stored user from a Userinfo, and replaces a user's portrait with a given image name.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

public interface UpdataUserService {
	
	/**
     * 用户修改信息功能保存用户信息到数据库中
     *
     */
    public BaseResponse updataUser(Userinfo userinfo);

    /**
     * 更改头像的接口
     */
    public BaseResponse updataPortrait(String username, String imageName);

}
