/*
 * Service contract for creating a user's menu entry and setting its URL.
 */
package com.fendarel.zhihui.app.service;

/**
 * 添加查询空间信息
 *
 */
public interface AppAddMenu {
	public boolean saveorupdateSpace(String url, String username, String nickname);
	public boolean addmenu(String username, String nickname);
}
