package com.fendarel.zhihui.usermanager.service;

/**
 * 用于解绑时修改用户的状态的接口
 * */
public interface DisableUserService {
    /**
     * 根据用户名禁用用户
     * */
    boolean updateUser(String username);

    /**
     * 禁用房间中的所有人
     * */
    boolean updateAllUser(int communityId);
}
