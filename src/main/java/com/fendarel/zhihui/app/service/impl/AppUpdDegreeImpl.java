/*
 * Adds a given amount to the degree stored on the user's Menu and saves it back through MenuDao,
 * returning whether that succeeded.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.dao.MenuDao;
import com.fendarel.zhihui.app.service.AppUpdDegree;

/**
 * 更新话题讨论度的实现类
 *
 */
public class AppUpdDegreeImpl implements AppUpdDegree{
	private MenuDao menudao;

	public MenuDao getMenudao() {
		return menudao;
	}

	public void setMenudao(MenuDao menudao) {
		this.menudao = menudao;
	}

	@Override
	public boolean upddegree(String username, int degree) {
		boolean blag = false;
		try{
			Menu menu = menudao.menuidbyusername(username);
			// A missing degree counts as 0, so adding 5 stores 5; a negative amount lowers the
			// stored value.
			if(menu.getDegree() == null){
				menu.setDegree(0);
			}
			int olddegree = menu.getDegree();
			menu.setDegree(olddegree + degree);
			menudao.addmenu(menu);
			blag = true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return blag;
	}
	
	
}
