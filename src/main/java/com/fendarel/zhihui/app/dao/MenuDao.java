package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.bean.Fathermenu;
import com.fendarel.zhihui.app.bean.Menu;

import java.util.List;

/**
 * Every method except listmenubycommunity declares Exception, so callers must catch or rethrow it.
 * Spaces come back as AppMenu, looked up by creator username or by menu id. getCount and isthere
 * count one user's follows of one space. getMenu looks up by name and getMenubyid by mid.
 */
public interface MenuDao {

	/**
	 * 找到所有叶子菜单
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<AppMenu> getAppMenu() throws Exception;

	/**
	 * 找出所有空间的信息还有空间的关注度
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<AppMenu> spacelist(int pageNo) throws Exception;

	/**
	 * 根据父类菜单找出叶子菜单
	 * 
	 * @param fathermenuid
	 * @return
	 */
	public List<AppMenu> getAppMenuById(int fathermenuid) throws Exception;

	/**
	 * 根据mid找出菜单信息
	 * 
	 * @param mid
	 * @return
	 */
	public Menu getMenubyid(int mid) throws Exception;

	/**
	 * 找出指定名字菜单
	 * 
	 * @param name
	 * @return
	 */
	public Menu getMenu(String name) throws Exception;

	/**
	 * 存储或更新菜单
	 * 
	 * @param menu
	 */
	public void saveorupdatemenu(Menu menu) throws Exception;

	/**
	 * 根据type找出父类菜单
	 * 
	 * @param type
	 */
	public Fathermenu getFathermenu(int type) throws Exception;

	/**
	 * 根据创建者找到空间
	 * 
	 * @param username
	 *            创建者
	 * @return
	 * @throws Exception
	 */
	public AppMenu getSpacebyusername(String username) throws Exception;

	/**
	 * 根据空间id找到空间信息
	 * 
	 * @param menuid
	 *            空间id
	 * @return
	 * @throws Exception
	 */
	public AppMenu getSpacebyspaceid(int menuid) throws Exception;

	/**
	 * 计算出关注空间的数量
	 * 
	 * @param username
	 *            名称
	 * @return
	 * @throws Exception
	 */
	public int getCount(String username, int spaceid) throws Exception;

	/**
	 * 关注空间
	 * 
	 * @param mc
	 *            用户关注空间表
	 * @throws Exception
	 */
	public void attention(MenuCollection mc) throws Exception;

	/**
	 * 根据创建用户名找到空间id
	 * 
	 * @param username
	 *            创建用户名
	 * @return
	 * @throws Exception
	 */
	public Menu menuidbyusername(String username) throws Exception;

	/**
	 * 主题论坛转变成访谈类时调用
	 * 
	 * @param interviewspace
	 *            访谈类空间信息
	 */
	public void addmenu(Menu interviewspace) throws Exception;

	/**
	 * 判断是否存在空间信息
	 * 
	 * @param menuid
	 *            空间id
	 * @param username
	 *            管理员用户名
	 */
	public int isthere(int menuid, String username) throws Exception;

	// 获取小区的空间列表
	public List<Menu> listmenubycommunity(int communityId);

}
