/*
 * Two operations with no arguments and no result, which act only through side effects.
 */
package com.fendarel.zhihui.usermanager.service;

/**
 * 存放小区全部用户基本信息及其到期时间到缓存和数据库中(第一次)
 */
public interface InitCommunityService {
	public void getCommunity();
	public void updateCommunitys();
}
