/*
 * Looks up the Menu for a username through the injected GetMenuDao, which has to be set through
 * its setter before getmenu is called.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.usermanager.dao.GetMenuDao;
import com.fendarel.zhihui.usermanager.service.GetMenuservice;

public class GetMenuserviceimpl implements GetMenuservice {
	private GetMenuDao getmenudao;
	


	public GetMenuDao getGetmenudao() {
		return getmenudao;
	}



	public void setGetmenudao(GetMenuDao getmenudao) {
		this.getmenudao = getmenudao;
	}



	@Override
	public Menu getmenu(String username) {
		Menu menu=null;
		// Any DAO exception is printed and swallowed, so the caller gets null both when the lookup
		// fails and when nothing is found.
		try {
			menu=getmenudao.getmenu(username);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return menu;
	}

}
