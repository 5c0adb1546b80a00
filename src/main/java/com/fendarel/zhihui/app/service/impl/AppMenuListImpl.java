/*
 * Builds one page of spaces from MenuDao and flags the ones the user follows, using the user's
 * MenuCollection records from AerritoryDao.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.aerritory.dao.AerritoryDao;
import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.dao.MenuDao;
import com.fendarel.zhihui.app.service.AppMenuList;

import java.util.List;

public class AppMenuListImpl implements AppMenuList {
	
	private MenuDao menuDao;

	private AerritoryDao aerritorydao;
	

	public AerritoryDao getAerritorydao() {
		return aerritorydao;
	}


	public void setAerritorydao(AerritoryDao aerritorydao) {
		this.aerritorydao = aerritorydao;
	}


	public MenuDao getMenuDao() {
		return menuDao;
	}


	public void setMenuDao(MenuDao menuDao) {
		this.menuDao = menuDao;
	}

   //获取空间列表，并标记用户已关注的空间
	@Override
	public List<AppMenu> spaceList(int PageNo,String username) {
		List<AppMenu> appMenus = null; 
		List<MenuCollection> menuCollections = null;
		try{
			// The follow list is fetched before the page, so if this call throws, null is returned
			// and the page is never queried.
			menuCollections = aerritorydao.listmenucollection(username);
			appMenus = menuDao.spacelist(PageNo);
			// Each follow record is compared with each space on the page; for example, follows for
			// ids 2 and 9 against a page of spaces 1, 2 and 3 mark only space 2.
			for(MenuCollection mc:menuCollections){
				for(AppMenu am:appMenus){
					if(mc.getMenu().getMenuId() ==am.getId()){
						am.setAttention(1);
					}
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return appMenus;
	}
	
}
