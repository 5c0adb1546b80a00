package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.bean.Menu;

import java.util.List;

/**
 * APP端空选择功能接口，作为APP服务的提供商，为APP应用提供服务，供APP应用调用 返回对应类型的空间信息
 * 
 */
public interface AppGetMenu {
	/**
	 * 返回所有空间的名字，包括id
	 * 
	 * @return 放回所有的空间的名字，id
	 */
	public List<AppMenu> getMenu();

	/**
	 * 获取具体某一个空间的信息，包括简介
	 * 
	 * @param spaceid
	 *            空间的id
	 * @return 放回空间的具体信息，包括简介
	 */
	public AppMenu getSpacebyspaceid(int spaceid);

	/**
	 * 获取某一类空间的列表
	 * 
	 * @param fatherid
	 *            空间的父id
	 * @return 放回相应类型的空间的信息
	 */
	public List<AppMenu> getMenuByFatherId(int fatherid);

	/**
	 * The username selects whose MenuCollection entries are listed.
	 */
	public List<MenuCollection> listmenubyattention(String username);

	public int menuidbyusername(String username);

	/**
	 * attention and isattention take the same menuid and username pair.
	 */
	public boolean attention(int menuid, String username);

	public boolean isattention(int menuid, String username);

	public List<Menu> listmenubycommunity(int communityid);

	/**
	 * The space that username created, with attention 1 when it is among the followed menus.
	 */
	public AppMenu getSpacebyname(List<MenuCollection> menus, String username);

	/**
	 * 
	 * @param username 用户在系统中的唯一标识 */
	public AppMenu getSpace(String username);

	/**
	 * Returns the space that the notice with this id belongs to.
	 */
	public AppMenu getmenubynoticeid(int noticeid);
}
