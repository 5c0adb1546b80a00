package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;

/**
 * APP端点击信息发布/产品服务时，
 * 查询出用户所属小区的所有联网小区（包括其自身）。
 *
 */
public interface AppGetAllCommunityService {
    //查找出用户所属小区的所有联网小区。
    public BaseResponse getAllCommunity();
}
